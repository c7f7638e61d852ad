/*
 * Mod entry class for the id mobgrowing, with a shared logger of that name.
 */
package com.teltero.mobgrowing;

import net.neoforged.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("mobgrowing")
public class mobgrowing {
    public static final Logger LOGGER = LoggerFactory.getLogger("mobgrowing");
}
