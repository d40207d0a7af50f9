package com.example.anuo.immodule.eventbus;

/**
 * Posted when the float menu or the sign-in state that it depends on has changed.
 */
public class RefreshFloatMenuEvent {
}
