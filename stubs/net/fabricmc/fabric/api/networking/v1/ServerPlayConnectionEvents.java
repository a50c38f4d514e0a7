// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;

public interface ServerPlayConnectionEvents {

    /**
     * Only the stub Main fires this, once at exit with a null server, unlike Fabric, which passes
     * the running server.
     */
    Event<BiConsumer<class_3244, Object>> DISCONNECT = new Event<>();

}
