// Stand-in.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute();

	public static class Attribute {
	}

	public interface AttributeMap {
		boolean m_22171_(Attribute attribute);
	}

	public interface AttributeInstance {
		void m_22100_(double value);
	}
}
