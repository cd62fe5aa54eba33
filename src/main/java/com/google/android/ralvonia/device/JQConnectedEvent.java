/*
 * Marker event with no fields that signals a connection by its type alone.
 */
package com.google.android.ralvonia.device;

public class JQConnectedEvent implements JQEvent {}
