package com.app.main;

public final class R$xml {
  /**
   * ID of an XML resource; the int alone does not load the file.
   */
  public static int network_security_config = 0x7f130000;
  private R$xml() {}
}
