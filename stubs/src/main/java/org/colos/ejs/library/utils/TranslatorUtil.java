// Stand-in for the runtime class of this name: the translation tool is not rebuilt here.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
