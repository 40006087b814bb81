// Stand-in for the Baidu speech translation SDK's language codes (com.baidu.translate.asr.data.Language).
package com.baidu.translate.asr.data;

public final class Language {
    public static final String Chinese = "zh", English = "en", Japanese = "jp", Korean = "kor", French = "fra",
            Spanish = "spa", Russian = "ru", German = "de", Portuguese = "pt", Italian = "it", Thai = "th",
            Arabic = "ara", Cantonese = "yue";

    private Language() {}
}
