package com.drateno.sdk.ui;

/**
 * The Lenovo channel's UI adapter; the channel shows no UI of its own.
 */
public class UIAdapterLenovo {
}
