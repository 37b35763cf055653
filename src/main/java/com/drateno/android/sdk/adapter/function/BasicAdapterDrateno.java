package com.drateno.android.sdk.adapter.function;

import com.drateno.sdk.adapter.function.BasicAdapterBase;

/**
 * The Drateno channel needs no lifecycle work: the base's empty callbacks serve.
 */
public class BasicAdapterDrateno extends BasicAdapterBase {
}
