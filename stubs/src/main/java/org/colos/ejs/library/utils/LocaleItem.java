// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A locale the simulation can be shown in, or the default one (no locale of its own).
 */
public class LocaleItem {
  private Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /**
   * The default item for "default" (any case), null or empty; an item for an ISO language code,
   * with an ISO country after an underscore if any ("es", "en_GB"); else null.
   */
  static public LocaleItem getLocaleItem(String name) {
    if (name==null || name.length()==0 || name.equalsIgnoreCase("default")) return new LocaleItem(null);
    String[] parts = name.split("_");
    if (parts.length>2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length==1) return new LocaleItem(new Locale(parts[0]));
    if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(new Locale(parts[0], parts[1]));
  }

  public boolean isDefaultItem() { return locale==null; }

  public boolean equals(Object object) {
    if (!(object instanceof LocaleItem)) return false;
    Locale other = ((LocaleItem) object).locale;
    return locale==null ? other==null : locale.equals(other);
  }

  public int hashCode() { return locale==null ? 0 : locale.hashCode(); }
}
