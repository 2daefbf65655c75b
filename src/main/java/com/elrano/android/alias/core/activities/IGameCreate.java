package com.elrano.android.alias.core.activities;

/**
 * Marker for the activity that hosts the create-game fragments.
 */
public interface IGameCreate {
}
