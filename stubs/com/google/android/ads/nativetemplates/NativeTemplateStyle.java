// Stand-in for Google's native ad templates' NativeTemplateStyle (a sample module, not a Maven
// artifact): the template's styles, none set here.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
