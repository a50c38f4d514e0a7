// Stand-in for Minecraft's dedicated server: loads the mod as Fabric Loader does.
package net.minecraft.server;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import com.example.chunkrandomizer.ChunkRandomizer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class Main {

    public static void main(String[] args) throws Exception {

        new ChunkRandomizer().onInitialize();

        Path file = Path.of(args[0]);

        Map<String, class_2487> saved = new HashMap<>();

        if (Files.exists(file)) {

            try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(file))) {

                // Save data is one Java-serialized map at args[0], unlike Minecraft's NBT files in
                // the world folder.
                saved = (Map<String, class_2487>) in.readObject();

            }

        }

        class_3218 world = new class_3218(new class_26(saved));

        class_3222 player = new class_3222();

        world.method_18456().add(player);

        for (int i = 1; i < args.length; i++) {

            String[] xz = args[i].split(",");

            // Prints the chunk's distinct block names, sorted, instead of running a server.
            System.out.println(args[i] + " " + new TreeSet<>(world.walkInto(player, Integer.parseInt(xz[0]), Integer.parseInt(xz[1]))));

        }

        world.method_18456().remove(player);

        ServerPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.accept(new class_3244(player), null));

        world.method_17983().save();

        try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(file))) {

            out.writeObject(saved);

        }

    }

}
