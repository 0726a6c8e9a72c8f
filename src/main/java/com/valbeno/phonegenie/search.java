package com.valbeno.phonegenie;

/** Module that declares the search result type. */
public class search {
/**
 * One search result: a phone's name and its page address.
 */
public static class _phonetype{
public String name = "";
public String url = "";
}
}
