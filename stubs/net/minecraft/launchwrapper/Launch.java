// LaunchWrapper stand-in: the blackboard that Mixin's own property service uses.
package net.minecraft.launchwrapper;

public class Launch {
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
    public static java.util.Map<String, Object> blackboard = new java.util.HashMap<>();
}
