package com.drateno.sdk.account;

/**
 * The Lenovo channel's account adapter: login happens in BasicAdapterLenovo, so it has no members.
 */
public class AccountAdapterlenovo {
}
