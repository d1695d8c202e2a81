/*
 * Mod entry point that, on initialization, registers the item components, the treasure loot
 * injection and the fishing drop modifier, then logs one line.
 */
package dev.elriren;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElriRen implements ModInitializer {
    public static final String MOD_ID = "lucky_fishing";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModComponents.register();
        LootInjection.register();
        FishingLootModifier.register();
        LOGGER.info("Lucky Fishing initialized");
    }
}
