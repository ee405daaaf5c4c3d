package com.app.main;

/**
 * Mipmap IDs; a Context or Resources must resolve them to drawables.
 */
public final class R$mipmap {
  public static int ic_launcher = 0x7f0e0004;
  public static int ic_name = 0x7f0e0007;
  private R$mipmap() {}
}
