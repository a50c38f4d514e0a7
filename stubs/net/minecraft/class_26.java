// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {

    private final Map<String, class_2487> saved;

    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Map<String, class_2487> saved) {

        this.saved = saved;

    }

    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {

        return (T) loaded.computeIfAbsent(id, key -> saved.containsKey(key) ? type.deserializer().apply(saved.get(key), null) : type.constructor().get());

    }

    public void save() {

        loaded.forEach((id, state) -> {

            // Dirty is never cleared here, unlike Minecraft, which clears it after writing.
            if (state.dirty) saved.put(id, state.method_75(new class_2487(), null));

        });

    }

}
