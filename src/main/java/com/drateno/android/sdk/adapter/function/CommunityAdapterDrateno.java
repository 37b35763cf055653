package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's community adapter; it has no members.
 */
public class CommunityAdapterDrateno {
}
