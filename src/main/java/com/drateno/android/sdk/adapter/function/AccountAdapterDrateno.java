package com.drateno.android.sdk.adapter.function;

/**
 * The Drateno channel's account adapter; it has no members.
 */
public class AccountAdapterDrateno {
}
