/*
 * Checks the mod through stub worlds: each test walks a player into chunks and reads back block
 * names, 256 per layer from y=0 upward, before and after a simulated restart.
 */
package com.example.chunkrandomizer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChunkRandomizerTest {

    private final class_3222 player = new class_3222();

    @BeforeAll

    static void loadMod() {

        new ChunkRandomizer().onInitialize();

    }

    /**
     * Worlds built on one map share saved data, which is how a restart is simulated.
     */
    private class_3218 worldOn(Map<String, class_2487> saved) {

        class_3218 world = new class_3218(new class_26(saved));

        world.method_18456().add(player);

        return world;

    }

    @Test

    void enteringChunksRandomizesEachOnce() {

        class_3218 world = worldOn(new HashMap<>());

        for (int x = 0; x < 40; x++) {

            List<String> names = world.walkInto(player, x, 100);

            // Indices 0-511 are layers y=0 and y=1; both must hold one block, all stone or all
            // dirt.
            assertTrue(Set.of(Set.of("stone"), Set.of("dirt")).contains(Set.copyOf(names.subList(0, 512))));

            assertEquals(Set.of("air"), Set.copyOf(names.subList(512, names.size())));

        }

        // z=1600 lies in the already visited chunk (0,100); the grass placed at index 0 must
        // survive re-entry.
        world.method_8652(new class_2338(0, 0, 1600), class_2246.SHORT_GRASS.method_9564(), 18);

        assertEquals("short_grass", world.walkInto(player, 0, 100).get(0));

        assertEquals("air", worldOn(new HashMap<>()).walkInto(player, 0, 100).get(512));

    }

    @Test

    void randomizedChunksOutlastARestart() {

        Map<String, class_2487> saved = new HashMap<>();

        class_3218 world = worldOn(saved);

        world.walkInto(player, 0, 200);

        // Marked without a visit, so after the restart its y=2 grass at index 512 is kept.
        ChunkState.getServerState(world).markRandomized(new class_1923(1, 200));

        world.method_17983().save();

        class_3218 restarted = worldOn(saved);

        assertTrue(ChunkState.getServerState(restarted).hasRandomized(new class_1923(0, 200)));

        assertEquals("short_grass", restarted.walkInto(player, 1, 200).get(512));

    }

}
