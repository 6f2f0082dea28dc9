/*
 * Logs one greeting line through the shared "area-selector" logger when the mod initializes.
 */
package com.welretia;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AreaSelector implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("area-selector");

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world from Java!");
	}
}
