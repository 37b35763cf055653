package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's community adapter; no job calls a member of it.
 */
public class CommunityAdapterDrateno {
}
