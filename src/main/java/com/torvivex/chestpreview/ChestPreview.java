/*
 * Answers client preview requests on the server with the container slots at the requested
 * position. Two payload types are registered, one for each direction, and each request is queued
 * through execute before handlePreviewRequest runs. That method applies its checks in order: level
 * and distance, the enabled flag and blacklist, a non-empty stack list on a supported state, then
 * a ray cast from the player's eye. Any failure replies with an empty response for the same
 * position, so every request that reaches the handler gets exactly one reply. Stacks come from the
 * block entity at the position, plus one neighbouring position when the state is a class_2281
 * whose field_10770 value is not field_12569, with no more than 54 in total.
 */
package com.torvivex.chestpreview;

import com.torvivex.chestpreview.config.ChestPreviewConfig;
import com.torvivex.chestpreview.net.PreviewRequestPayload;
import com.torvivex.chestpreview.net.PreviewResponsePayload;
import com.torvivex.chestpreview.preview.ContainerSupport;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChestPreview implements ModInitializer {
    public static final String MOD_ID = "chest-preview";
    public static final String DONATE_URL = "https://sampledev.example/coffee";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Loading comes before any receiver is registered, and handlePreviewRequest reads
        // ChestPreviewConfig.get() again on every request, so later changes to the shared config
        // take effect without re-registering.
        ChestPreviewConfig.load();

        PayloadTypeRegistry.playC2S().register(PreviewRequestPayload.TYPE, PreviewRequestPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PreviewResponsePayload.TYPE, PreviewResponsePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(PreviewRequestPayload.TYPE, (payload, context) -> {
            class_3222 player = context.player();
            // The receiver itself does no world work; it only queues the lookup through execute on
            // player.field_13995, and the payload's position is the only input passed on.
            player.field_13995.execute(() -> handlePreviewRequest(player, payload.pos()));
        });
        LOGGER.info("Chest Preview initialized");
    }

    private static void handlePreviewRequest(class_3222 player, class_2338 pos) {
        ChestPreviewConfig config = ChestPreviewConfig.get();
        class_1937 level = player.method_37908();
        // The server allows previewDistance + 1.0, one more than the client's own range check in
        // findTarget; with previewDistance 5.0 the value passed is 6.0.
        if (!level.method_8477(pos) || !player.method_24515().method_19771(pos, config.previewDistance + 1.0D)) {
            ServerPlayNetworking.send(player, PreviewResponsePayload.empty(pos));
            return;
        }

        class_2680 state = level.method_8320(pos);

        if (!config.enabled || config.isBlacklisted(state)) {
            ServerPlayNetworking.send(player, PreviewResponsePayload.empty(pos));
            return;
        }

        // Stacks are collected before isSupported is tested, and both must pass; a supported block
        // whose block entity yields no slots still gets an empty reply.
        List<class_1799> stacks = collectStacks(level, pos, state);
        if (stacks.isEmpty() || !ContainerSupport.isSupported(state)) {
            ServerPlayNetworking.send(player, PreviewResponsePayload.empty(pos));
            return;
        }
        // The ray cast comes last among the checks.
        if (!hasLineOfSight(player, pos)) {
            ServerPlayNetworking.send(player, PreviewResponsePayload.empty(pos));
            return;
        }

        String title = state.method_26204().method_9518().getString();
        ServerPlayNetworking.send(player, new PreviewResponsePayload(pos, stacks, title));
    }

    private static List<class_1799> collectStacks(class_1937 level, class_2338 pos, class_2680 state) {
        // Sized for 54, the most the two addContainer calls can add together.
        List<class_1799> stacks = new ArrayList<>(54);
        addContainer(level, pos, stacks);
        // A double chest also shows the contents of its other half.
        if (state.method_26204() instanceof class_2281 && state.method_28498(class_2281.field_10770)
                && state.method_11654(class_2281.field_10770) != class_2745.field_12569) {
            // For field_12574 the neighbour lies one step along facing.method_10170(); for any
            // other value that is not field_12569 it lies along facing.method_10160().
            class_2350 facing = state.method_11654(class_2383.field_11177);
            class_2350 otherDirection = state.method_11654(class_2281.field_10770) == class_2745.field_12574
                    ? facing.method_10170()
                    : facing.method_10160();
            addContainer(level, pos.method_10093(otherDirection), stacks);
        }
        if (stacks.size() > 54) {
            return stacks.subList(0, 54);
        }
        return stacks;
    }

    private static void addContainer(class_1937 level, class_2338 pos, List<class_1799> stacks) {
        class_2586 blockEntity = level.method_8321(pos);
        // No block entity, or one that is not a class_1263, adds nothing, which leaves the list
        // empty and leads to an empty response.
        if (!(blockEntity instanceof class_1263 container)) {
            return;
        }

        // Each call fills only what is left of 54: a first 27-slot container adds 27, and a second
        // 27-slot one gets min(27, 54 - 27) = 27; had the first filled all 54, the second would
        // add 0.
        int max = Math.min(container.method_5439(), 54 - stacks.size());
        for (int slot = 0; slot < max; slot++) {
            stacks.add(container.method_5438(slot).method_7972());
        }
    }

    private static boolean hasLineOfSight(class_3222 player, class_2338 pos) {
        class_243 eye = player.method_33571();
        class_243 target = class_243.method_24953(pos);
        class_3965 hit = player.method_37908().method_17742(new class_3959(
                eye,
                target,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        ));
        // The test fails if the ray's first block hit is any other position than pos, even a block
        // in front of the container.
        return hit.method_17783() == class_239.class_240.field_1332 && hit.method_17777().equals(pos);
    }
}
