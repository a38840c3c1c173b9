/*
 * Drives the mod on a simulated server. Each test gets a fresh server that Alex has joined. Kills
 * and commands trigger the death and respawn handlers, and the tests check the five stored values
 * and the lines recorded in SEEN.
 */
package net.mcreator.gloptsrpglifemanager;

import static net.mcreator.gloptsrpglifemanager.network.GloptsrpgLifemanagerModVariables.*;
import static net.minecraft.server.MinecraftServer.SEEN;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.gloptsrpglifemanager.procedures.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import org.junit.jupiter.api.Test;

class LifeManagerTest {
	static final String SOUND = "sound gloptsrpg_lifemanager:grpg-death ";
	final MinecraftServer server = new MinecraftServer();
	{
		server.join("Alex");
	}

	static String state(Entity player) {
		PlayerVariables v = player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		return v.MaximumLife + " " + v.MaxHealth + " " + v.Mediumcore + " " + v.MediumcoreMessage + " " + v.MediumCoreFinalLife;
	}

	/**
	 * Deaths add up within a test, and kill(0) only returns Alex's current entity, which is a new
	 * object after each death.
	 */
	ServerPlayer kill(int times) {
		for (int i = 0; i < times; i++)
			server.kill("Alex");
		return server.players.get("Alex");
	}

	@Test
	void loadGivesEveryPlayerTheStartState() {
		assertEquals("4.0 20.0 false false false", state(kill(0)));
	}

	@Test
	void deathOfAPlayerTakesALifeUntilBelowTwoStartsMediumcore() {
		// A cow's death must be ignored, so nothing is recorded and the next death still starts
		// from 4.
		PlayerDiesProcedure.execute(kill(0).m_9236_(), 0, 0, 0, new LivingEntity(kill(0).m_9236_(), "Cow"));
		assertTrue(SEEN.isEmpty());
		assertEquals("3.0 20.0 false false false", state(kill(1)));
		// Two more deaths, three in all, end with Mediumcore on and MaximumLife at 20.
		assertEquals("20.0 20.0 true true false", state(kill(2)));
	}

	@Test
	void mediumcoreDeathsLowerMaxHealthUntilTheFinalLifeMakesASpectator() {
		assertEquals("19.0 19.0 true true false", state(kill(4)));
		// Nineteen more deaths, 23 in all, bring MaxHealth to 0 and set the final-life flag.
		assertEquals("1.0 0.0 true true true", state(kill(19)));
		assertTrue(SEEN.contains("Alex game mode SPECTATOR"));
	}

	@Test
	void deathPlaysTheSoundOnTheServerAndLocallyOnTheClient() {
		Entity client = kill(1).client.f_91074_;
		PlayerDiesProcedure.execute(client.m_9236_(), 1, 2, 3, client);
		assertEquals(SOUND + "heard near BlockPos[x=0, y=64, z=0]", SEEN.get(0));
		// Entries 0 to 3 come from the death in kill(1), and entry 4 is the client-side call,
		// which plays the sound at the position it is given.
		assertEquals(SOUND + "played locally at 1.0 2.0 3.0", SEEN.get(4));
	}

	@Test
	void respawnShowsLivesLeftThenMediumcoreOnceThenTheStoredMaxHealth() {
		kill(4);
		assertEquals("Alex sees: title @p title {\"text\":\"2\",\"color\":\"red\"}", SEEN.get(3));
		// Entry 11 must equal entry 0, the death sound, because each death records it again.
		assertEquals(List.of("Alex action bar: \u00A74Mediumcore Activated", "Alex max health 20.0", SEEN.get(0), "Alex max health 19.0"), SEEN.subList(9, 13));
	}

	@Test
	void resetdeathsResetsOnlyTheOpWhoRunsIt() {
		server.join("Sam");
		server.kill("Sam");
		kill(3);
		server.run("Sam", "/resetdeaths");
		server.run(null, "/resetdeaths");
		server.ops.add("Alex");
		// The line runs without its slash because the command runner drops a leading slash when
		// there is one.
		server.run("Alex", "resetdeaths");
		assertTrue(SEEN.contains("Sam sees: Unknown or incomplete command"));
		assertEquals("3.0 20.0 false false false", state(server.players.get("Sam")));
		assertEquals("4.0 20.0 false false false", state(kill(0)));
	}

	@Test
	void lifeProceduresTellThreeTwoOrMediumcoreButNotTheFinalLife() {
		String shown = "";
		// The deaths add up to 1, 2, 3 and then 23, which give the four expected triples in order.
		for (int deaths : new int[] { 1, 1, 1, 20 })
			shown += Life1Procedure.execute(kill(deaths)) + " " + Life2Procedure.execute(kill(0)) + " " + Life3Procedure.execute(kill(0)) + ", ";
		assertEquals("true false false, false true false, false false true, false false false, ", shown);
	}

	@Test
	void clientCopyFollowsEveryChange() {
		assertEquals("3.0 20.0 false false false", state(kill(1).client.f_91074_));
	}
}
