/*
 * Collects stored ANR report files from the reports directory and uploads a few of them in one
 * request. Each file that passes the report filter is parsed, invalid reports are dropped, and the
 * rest are sorted. The first five at most are put in a JSON array and sent under "anr_reports".
 * The call returns at once when this class is listed in ErrorReporter.disabledClasses or when
 * ChannelFragment2 reports a restricted state. Any Throwable thrown along the way is passed to
 * ErrorReporter instead of reaching the caller.
 */
package app.anr;

import app.api.ChannelApi;
import app.errors.ErrorReporter;
import app.files.FileUriHelper;
import app.filters.ReportFileFilter;
import kotlin.ranges.RangesKt;
import app.receiver.ChannelFragment2;
import app.report.ReportData;
import app.sorting.ReportComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import org.json.JSONArray;

public abstract class AnrReportUploader {
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        if (ErrorReporter.disabledClasses.contains(AnrReportUploader.class)) {
            return;
        }
        try {
            if (ChannelFragment2.isRestricted()) {
                return;
            }
            File reportsDir = ChannelApi.getReportsDir();
            // A missing reports directory is treated as an empty listing, so the loops below
            // simply run zero times.
            File[] listFiles = reportsDir == null ? new File[0] : reportsDir.listFiles(new ReportFileFilter(4));
            // File.listFiles returns null when the path is not a readable directory, so null
            // becomes an empty array here as well.
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList arrayList = new ArrayList(listFiles.length);
            int length = listFiles.length;
            int i = 0;
            while (i < length) {
                // A file that throws while being read aborts the whole upload into the catch block
                // below, not just that one report.
                arrayList.add(FileUriHelper.readReport(listFiles[i]));
                i++;
            }
            Collection validReports = new ArrayList();
            for (Object obj : arrayList) {
                if (((ReportData) obj).isValid()) {
                    validReports.add(obj);
                }
            }
            List sortedReports = CollectionsKt.sortedWith(validReports, new ReportComparator(5));
            JSONArray reports = new JSONArray();
            // At most the first five reports are sent
            Iterator it = RangesKt.until(0, Math.min(sortedReports.size(), 5)).iterator();
            while (it.hasNext()) {
                reports.put(sortedReports.get(((IntIterator) it).nextInt()));
            }
            // The callback is given the full sorted list, including any reports past the five that
            // were sent.
            ChannelApi.sendReports("anr_reports", reports, new AudioCaptureTask(sortedReports, 0));
        } catch (Throwable th) {
            ErrorReporter.report(th, AnrReportUploader.class);
        }
    }
}
