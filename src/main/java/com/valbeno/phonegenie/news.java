package com.valbeno.phonegenie;

/** A module that this code names but never starts. */
public class news {
}
