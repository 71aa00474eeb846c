// Stand-in: MinecraftServer.
package net.minecraft.server;

import host.Host;

public class MinecraftServer extends Host.Tasks {
}
