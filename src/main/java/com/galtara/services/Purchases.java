/*
 * Lists the purchasable items with their keys and holds the current Purchases; ActivityCallbacks
 * matches returned product ids against Item.key.
 */
package com.galtara.services;

/** In-app purchases of the game's items. */
public abstract class Purchases {
    public static Purchases instance;

    public enum Item {
        FREE_ADS("free_ads");

        /** The product id, and the name of the preference that is true once the item is bought. */
        public final String key;

        Item(String key) {
            this.key = key;
        }
    }
}
