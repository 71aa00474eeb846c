/*
 * Finds, on the client, which supported container block the player is looking at, asks the server
 * for its contents and passes each reply to PreviewHud. Replies are applied through the client's
 * execute queue. requestedPos and cooldownTicks persist across ticks, so the same block is asked
 * for again at most once every 10 ticks, while a different block is requested at once. Losing the
 * player, world, enabled flag or target clears the HUD target and requestedPos, so the next target
 * found is requested on its first tick.
 */
package com.torvivex.chestpreview.client;

import com.torvivex.chestpreview.client.gui.ChestPreviewConfigScreen;
import com.torvivex.chestpreview.client.render.PreviewHud;
import com.torvivex.chestpreview.config.ChestPreviewConfig;
import com.torvivex.chestpreview.net.PreviewRequestPayload;
import com.torvivex.chestpreview.net.PreviewResponsePayload;
import com.torvivex.chestpreview.preview.ContainerSupport;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ChestPreviewClient implements ClientModInitializer {
    private static class_304 configKey;
    private static class_2338 requestedPos;
    private static int cooldownTicks;

    @Override
    public void onInitializeClient() {
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.chest-preview.config",
                GLFW.GLFW_KEY_O,
                "category.chest-preview"
        ));

        ClientPlayNetworking.registerGlobalReceiver(PreviewResponsePayload.TYPE, (payload, context) -> {
            context.client().execute(() -> PreviewHud.accept(payload));
        });

        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
        HudRenderCallback.EVENT.register((guiGraphics, tickCounter) -> PreviewHud.render(guiGraphics));
    }

    private void tick(class_310 client) {
        // Looping until method_1436 returns false handles every press recorded since the last
        // tick; client.field_1755 is passed as the parent the screen goes back to.
        while (configKey.method_1436()) {
            client.method_1507(new ChestPreviewConfigScreen(client.field_1755));
        }
        // Runs before the early returns, so the HUD advances even while previews are off or
        // nothing is targeted.
        PreviewHud.tick();

        if (client.field_1724 == null || client.field_1687 == null || !ChestPreviewConfig.get().enabled) {
            requestedPos = null;
            PreviewHud.clearTarget();
            return;
        }

        class_2338 target = findTarget(client);
        if (target == null) {
            requestedPos = null;
            PreviewHud.clearTarget();
            return;
        }
        PreviewHud.keepTarget(target);

        // The counter only counts down on ticks with a target; after a send sets it to 10, ticks
        // take it to 9, 8, ... 0, and on the tenth tick the same block is requested again.
        if (cooldownTicks > 0) {
            cooldownTicks--;
        }
        // Re-request the same block only once the cooldown has run out.
        if (target.equals(requestedPos) && cooldownTicks > 0) {
            return;
        }

        requestedPos = target;
        cooldownTicks = 10;
        ClientPlayNetworking.send(new PreviewRequestPayload(target));
    }

    private static class_2338 findTarget(class_310 client) {
        if (!(client.field_1765 instanceof class_3965 hit) || hit.method_17783() != class_239.class_240.field_1332) {
            return null;
        }

        class_2338 pos = hit.method_17777();
        // Distance is measured to the block centre and compared squared, avoiding a square root;
        // with previewDistance 5.0 the limit is 25.0.
        if (client.field_1724.method_5649(
                pos.method_10263() + 0.5D,
                pos.method_10264() + 0.5D,
                pos.method_10260() + 0.5D
        ) > ChestPreviewConfig.get().previewDistance * ChestPreviewConfig.get().previewDistance) {
            return null;
        }

        class_2680 state = client.field_1687.method_8320(pos);
        return ContainerSupport.isSupported(state) ? pos : null;
    }
}
