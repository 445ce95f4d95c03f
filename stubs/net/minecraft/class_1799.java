// Stand-in for Minecraft's ItemStack; no item is the empty stack.
package net.minecraft;

public record class_1799(String method_7909, int method_7936, int method_7919, class_9279 customData) {
    public static final class_1799 field_8037 = new class_1799(null, 0, 0, null);

    public boolean method_7960() { return method_7909 == null; }
    public boolean method_7963() { return method_7936 > 0; }
    /**
     * Type ignored, unlike Minecraft.
     */
    public class_9279 method_58694(Object type) { return customData; }
}
