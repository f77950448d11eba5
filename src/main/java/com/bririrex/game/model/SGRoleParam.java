package com.bririrex.game.model;

/** A game role, as handed to the user manager's role events. */
public class SGRoleParam {
}
