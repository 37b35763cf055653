package com.drateno.sdk.adapter.entity;

/**
 * The logged-in player; no channel here reads a member of it.
 */
public class User {
}
