//Stand-in for Minecraft's EntityType
package net.minecraft;

import java.util.function.Supplier;

public record class_1299<T>(Supplier<T> factory) {

    public static final class_1299<class_11573> field_61221 = new class_1299<>(class_11573::new);

    /**
     * Ignores world and reason, unlike Minecraft, which builds the entity in that world.
     */
    public T method_5883(class_1937 world, class_3730 reason) { return factory.get(); }
}
