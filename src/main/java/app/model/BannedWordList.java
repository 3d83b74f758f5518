/*
 * Supplies a fixed list of banned terms. The list is built again on every call from one literal
 * array and returned without any filtering, sorting or case folding.
 */
package app.model;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * Has no state. Its single static method is the only way to reach the list.
 */
public final class BannedWordList {
    /**
     * Returns a raw List, so callers see each element as Object and must cast it to String.
     * Entries are kept exactly as written: "sex" and "Sex" both appear, "bokep" and "vagina" each
     * appear twice, and phrases such as "child abuse" sit beside single words. Any matching a
     * caller does must therefore cope with duplicates, mixed case and spaces.
     */
    public static List getBannedWords() {
        // listOf gets a new String array on each call, so the returned list never shares its
        // backing array with an earlier result. The blank line splits the literal into two groups,
        // which end up in one flat list in source order.
        return CollectionsKt.listOf(new String[]{
                "pedophilia", "faggot", "racist", "coont", "die", "rape", "pedo", "child predator", "buttrape",
                "pedophile", "sexy", "wank", "anal impaler", "hell", "tittiefucker",
                "cums", "semen", "ejaculates", "arsehole", "cumming", "fuck", "ejaculation", "shitdick", "boobs",
                "fellatio", "ejakulate", "arse", "ballbag", "autoerotic", "bitch", "asswhole", "shithead", "smut",
                "shited", "shite", "cocksucker", "screwing", "felching", "prick", "clitty", "butt", "boooobs",
                "penisfucker", "cocksucked", "cunt", "titfuck", "cuntlicking", "horny", "bareback", "motherfucking",
                "shitty", "ejaculating", "porn", "clit", "smegma", "busty", "shagging", "breasts", "pussy", "shitted",
                "xxx", "fucker", "master-bate", "anal", "gassy ass", "clit licker", "sex", "clitoris", "fuckhead",
                "titties", "vagina", "masturbate", "ejaculated", "fucktoy", "mother fucker", "bangbros", "whore",
                "tittyfuck", "fucked", "testical", "tittywank", "assholes", "booobs", "cum", "masochist", "asshole",
                "p0rn", "coon", "bitches", "blowjob", "cuntlicker", "butthole", "cocks", "cuntlick", "rimming",
                "ballsack", "cumshot", "booooooobs", "horniest", "shemale", "shit", "piss", "penis", "ejaculate",
                "shits", "orgasm", "ass", "boner", "titwank", "sucker", "fag", "sadist", "anal leakage", "negro",
                "scroat", "scrote", "buttplug", "pube", "bimbos", "cunnilingus", "blumpkin", "shag", "wanker",
                "anilingus", "assmunch", "vulva", "pussi", "bollok", "cocksuck", "dildo", "sadism", "fucking",
                "cocksucking", "motherfucker", "cuntbag", "bollock", "shitfull", "dickhead", "gangbang", "gangbangs",
                "shiting", "pornography", "slut", "cock", "shaggin", "schlong", "motherfuck", "fucks", "Kill",
                "shitfuck", "bellend", "tits", "poop", "clits", "porno", "blowjobs", "dick", "shitey", "masterbation",
                "cunts", "shagger", "boob", "booooobs", "masterbate", "anus", "shitting", "shitter", "scrotum",
                "testicle", "Sex", "molest", "child abuse",

                "bokep", "tit", "nude", "moan", "deepthroat", "spank", "spanking", "orgy", "threesome", "camgirl",
                "camboy", "nipple", "bokep", "bugil", "telanjang", "payudara", "vagina", "seks", "ngentot", "kontol",
                "memek", "pantek", "coli", "masturbasi", "tante girang", "crot", "kelamin", "bercinta", "ngocok",
                "open bo", "sange", "jilboobs", "desahan", "susu montok", "pijat plus", "cewek nakal", "nonton bokep",
                "film dewasa", "video panas", "cabul", "mesum", "bencong", "banci", "homo", "lesbi", "gay", "tranny",
                "waria", "transseksual", "buka baju", "puting", "kemaluan", "basah", "pelacur", "psk", "kondom",
                "dijilat", "oral", "doggy", "penetrasi", "lonte", "squirt", "servis plus", "goyang hot", "video mesum",
                "gairah", "pornografi", "live show", "klimaks", "pemuas", "panas banget", "pedofil"
        });
    }
}
