package com.renvofen.m4marry.ui.main.listings.jallaVan;

/**
 * The key JallaVanViewModel is kept under in Hilt's view-model map: its class name.
 */
public final class JallaVanViewModelKey {
  public static String key() {
    return "com.renvofen.m4marry.ui.main.listings.jallaVan.JallaVanViewModel";
  }
}
