// Stand-in for Forge, written for this project: the registry step, posted on the mod bus.
package net.minecraftforge.event;

public class RegistryEvent {
	public static class Register extends RegistryEvent {
	}
}
