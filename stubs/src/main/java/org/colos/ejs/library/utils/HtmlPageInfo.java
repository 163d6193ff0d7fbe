// Replacement for the runtime class of this name, written for this program's calls.
package org.colos.ejs.library.utils;

/**
 * A description page of the model in one locale.
 */
public class HtmlPageInfo {
  private LocaleItem localeItem;
  private String path;
  private String anchor;

  public HtmlPageInfo(LocaleItem localeItem, String path, String anchor) {
    this.localeItem = localeItem;
    this.path = path;
    this.anchor = anchor;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
