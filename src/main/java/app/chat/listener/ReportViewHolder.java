/*
 * Rewrites performance-report chat messages into localized text and shows the result as HTML in
 * the title view. bindMessage picks the weekly or daily path. Each path pulls the period, first
 * name and revenue out of the raw HTML with regexes and falls back to plain-text patterns, then to
 * defaults. It then swaps whole phrases of the message for localized strings, and BoldTagReplacer
 * puts bold tags back around the name or amount when the replaced phrase was bold. Any exception
 * is printed and leaves the view's text unchanged.
 */
package app.chat.listener;

import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.LocalChatMessageModel;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

import app.chat3.MessageViewHolder;
import app.media.AppLogger;
import app.ui.binding.WebViewBinding7;

import adapters.BindingAdapters;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class ReportViewHolder extends MessageViewHolder {

    /**
     * Handles the daily report: each extraction step has a fallback, so only an exception stops
     * the rewrite.
     */
    private final void setupDailyReportMessage(String message, WebViewBinding7 reportBinding, MaterialTextView materialTextView) {
        try {
            // Takes the first date-shaped text; without one, the date is "", and the report
            // heading pattern then ends right after "Daily Report".
            kotlin.text.MatchResult dateMatch = DATE_PATTERN.find(message, 0);
            String date = dateMatch != null ? dateMatch.getValue() : null;
            if (date == null) {
                date = "";
            }
            // The name is preferred from the first bold span after "Hey", and group 1 holds the
            // text between the tags.
            kotlin.text.MatchResult firstNameMatch = new Regex("Hey.*?<b>(.*?)</b>", RegexOption.IGNORE_CASE).find(message, 0);
            List firtNamesList = firstNameMatch != null ? firstNameMatch.getGroupValues() : null;
            String firstName = firtNamesList != null ? (String) CollectionsKt.getOrNull(firtNamesList, 1) : null;
            if (firstName == null) {
                // This fallback matches plain "Hey <name>!" case-sensitively; if it also fails the
                // name is "", and the greeting replacement below is skipped.
                kotlin.text.MatchResult match2 = new Regex("Hey (.*?)!").find(message, 0);
                firstName = (match2 == null || (firtNamesList = match2.getGroupValues()) == null) ? null : (String) CollectionsKt.getOrNull(firtNamesList, 1);
                if (firstName == null) {
                    firstName = "";
                }
            }
            // Matches a bold amount with an optional "$", keeping only digits and dots, e.g. "you
            // earned <b>$12.50</b>" yields "12.50".
            kotlin.text.MatchResult revenueMatch = new Regex("you earned.*?<b>\\$?([\\d.]+)</b>", RegexOption.IGNORE_CASE).find(message, 0);
            List revenueList = revenueMatch != null ? revenueMatch.getGroupValues() : null;
            String revenue = revenueList != null ? (String) CollectionsKt.getOrNull(revenueList, 1) : null;
            if (revenue == null) {
                // This plain-text fallback requires the "$"; with no amount found at all, revenue
                // becomes "0".
                kotlin.text.MatchResult matchResult2 = new Regex("you earned.*?\\$([\\d.]+)", RegexOption.IGNORE_CASE).find(message, 0);
                revenue = (matchResult2 == null || (revenueList = matchResult2.getGroupValues()) == null) ? null : (String) CollectionsKt.getOrNull(revenueList, 1);
                if (revenue == null) {
                    revenue = "0";
                }
            }

            AppLogger.warn("revenue: ".concat(revenue), new Object[0]);

            String replacementText = itemView.getContext().getString(2132018097, date);
            String greeting = itemView.getContext().getString(2132018101, firstName);
            // A trailing period of the localized revenue sentence is dropped, because the matched
            // phrase ends at "yesterday" and any punctuation after it stays in the message.
            String revenueDesc = StringsKt.removeSuffix(itemView.getContext().getString(2132018111, "$".concat(revenue)), ".");
            String encouragement = itemView.getContext().getString(2132018106);
            // The date is inserted into the pattern unquoted; digits and hyphens have no special
            // meaning in a regex, so it matches literally.
            String updatedText = new Regex("Daily Report.*?" + date, RegexOption.IGNORE_CASE).replace(message, replacementText);
            // the extracted name is matched literally
            String textWithName = firstName.length() > 0 ? new Regex("Hey.*?" + Pattern.quote(firstName) + ".*?!", RegexOption.IGNORE_CASE).replace(updatedText, new BoldTagReplacer(greeting, firstName, 0)) : updatedText;
            // The function form inserts its result literally; as a plain replacement string, the
            // "$" in revenueDesc would be read as a group reference. Mode 1 bolds "$" plus the
            // amount.
            String textWithRevenue = new Regex("you earned.*?\\$?([\\d.]+).*?yesterday", RegexOption.IGNORE_CASE).replace(textWithName, new BoldTagReplacer(revenueDesc, revenue, 1));
            // The closing "Nice work … !" sentence becomes the localized encouragement, then the
            // whole string is rendered as HTML.
            BindingAdapters.setHtmlText(materialTextView, new Regex("Nice work.*?momentum going.*?!", RegexOption.IGNORE_CASE).replace(textWithRevenue, encouragement), null, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The weekly counterpart of the daily method, with the same fallbacks, but using the week
     * range and weekly revenue phrases.
     */
    private final void setupWeeklyReportMessage(String message, WebViewBinding7 reportBinding, MaterialTextView materialTextView) {
        try {
            kotlin.text.MatchResult weekRangeMatch = WEEK_RANGE_PATTERN.find(message, 0);
            String matchGroup = weekRangeMatch != null ? weekRangeMatch.getValue() : null;
            // Only the range is kept, e.g. "Week of dd/dd - dd/dd" becomes "dd/dd - dd/dd";
            // without a match it is "".
            String weekRange = matchGroup != null ? StringsKt.replace(matchGroup, "Week of ", "", false) : null;
            if (weekRange == null) {
                weekRange = "";
            }
            kotlin.text.MatchResult firstNameMatch = new Regex("Hey.*?<b>(.*?)</b>", RegexOption.IGNORE_CASE).find(message, 0);
            List firstNamesList = firstNameMatch != null ? firstNameMatch.getGroupValues() : null;

            String firstName = firstNamesList != null ?
                    (String) CollectionsKt.getOrNull(firstNamesList, 1) : null;

            if (firstName == null) {
                kotlin.text.MatchResult match2 = new Regex("Hey (.*?)!").find(message, 0);
                firstName = (match2 == null || (firstNamesList = match2.getGroupValues()) == null) ? null : (String) CollectionsKt.getOrNull(firstNamesList, 1);
                if (firstName == null) {
                    firstName = "";
                }
            }
            // The amount must follow "total revenue last week:", optionally bold and optionally
            // prefixed by "$".
            kotlin.text.MatchResult revenueMatch = new Regex("total revenue last week:.*?<b>\\$?([\\d.]+)</b>", RegexOption.IGNORE_CASE).find(message, 0);
            List revenueList = revenueMatch != null ? revenueMatch.getGroupValues() : null;
            String revenue = revenueList != null ?
                    (String) CollectionsKt.getOrNull(revenueList, 1) : null;

            if (revenue == null) {
                kotlin.text.MatchResult revenueMatch2 = new Regex("total revenue last week:.*?\\$([\\d.]+)", RegexOption.IGNORE_CASE).find(message, 0);
                revenue = (revenueMatch2 == null || (revenueList = revenueMatch2.getGroupValues()) == null) ? null : (String) CollectionsKt.getOrNull(revenueList, 1);
                if (revenue == null) {
                    revenue = "0";
                }
            }

            AppLogger.warn("revenue weekly: ".concat(revenue), new Object[0]);

            String replacementText = itemView.getContext().getString(2132018109, weekRange);
            String greeting = itemView.getContext().getString(2132018101, firstName);
            String revenueDesc = StringsKt.removeSuffix(itemView.getContext().getString(2132018113, "$".concat(revenue)), ".");
            String encouragement = itemView.getContext().getString(2132018098);
            // This heading pattern checks the range shape itself rather than using the extracted
            // weekRange, so without a range in the message the heading is not replaced.
            String updatedText = new Regex("Weekly Report.*?Week of \\d{2}/\\d{2} - \\d{2}/\\d{2}", RegexOption.IGNORE_CASE).replace(message, replacementText);
            // the extracted name is matched literally
            String textWithName = firstName.length() > 0 ? new Regex("Hey.*?" + Pattern.quote(firstName) + ".*?!", RegexOption.IGNORE_CASE).replace(updatedText, new BoldTagReplacer(greeting, firstName, 2)) : updatedText;

            // The optional "Your " prefix is matched too, so it is replaced along with the phrase
            // instead of being left before the localized sentence; mode 3 behaves like mode 1.
            String textWithRevenue = new Regex("(Your )?total revenue last week:.*?\\$?([\\d.]+)", RegexOption.IGNORE_CASE).replace(textWithName, new BoldTagReplacer(revenueDesc, revenue, 3));
            // The closing "Great job … !" sentence becomes the weekly encouragement before HTML
            // rendering.
            BindingAdapters.setHtmlText(materialTextView, new Regex("Great job.*?amazing week.*?!", RegexOption.IGNORE_CASE).replace(textWithRevenue, encouragement), null, 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReportViewHolder(ViewGroup viewGroup, int layoutId, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int defaultsMask) {
        super(viewGroup, layoutId, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, defaultsMask);
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        WebViewBinding7 reportBinding = (WebViewBinding7) this.binding;
        // Only performance reports are rewritten; any other message keeps what the base binding
        // set.
        if (com.bumptech.glide.BiometricAndReportHelpers.isPerformanceReport(message)) {
            String htmlText = message.getHtmlText();
            if (htmlText == null) {
                htmlText = "";
            }
            // The weekly check runs first, so text that passes both checks is handled as weekly.
            if (com.bumptech.glide.BiometricAndReportHelpers.isWeeklyReport(htmlText)) {
                if (reportBinding != null) {
                    MaterialTextView materialTextView = reportBinding.titleText;
                    if (materialTextView != null) {
                        setupWeeklyReportMessage(htmlText, reportBinding, materialTextView);
                    }
                }
            } else if (com.bumptech.glide.BiometricAndReportHelpers.isDailyReport(htmlText) && reportBinding != null) {
                MaterialTextView materialTextView = reportBinding.titleText;
                if (materialTextView != null) {
                    setupDailyReportMessage(htmlText, reportBinding, materialTextView);
                }
            }
        }
    }

    /**
     * Matches a date written as four digits, two digits and two digits joined by hyphens.
     */
    public static final Regex DATE_PATTERN = new Regex("\\d{4}-\\d{2}-\\d{2}");
    /**
     * Matches the literal "Week of " followed by two slash-separated pairs of digits joined by " -
     * ".
     */
    public static final Regex WEEK_RANGE_PATTERN = new Regex("Week of \\d{2}/\\d{2} - \\d{2}/\\d{2}");
}
