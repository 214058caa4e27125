/*
 * Writes a SyncReport to a plain-text file in the cache dir, named after the current local time in
 * the backup datetime pattern plus a .txt suffix. createReportFile first writes the start and end
 * times. It then writes four transfer sections that give each file's name and size, followed by
 * the error and debug message sections. cleanUp drops the context and report references, so any
 * createReportFile call must come before it.
 */
package com.mibevia.android.sync;

import android.content.Context;

import com.mibevia.android.R;
import com.mibevia.common.AndroidHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class WriteReportToFile {

    public static final String END_LINE = System.getProperty("line.separator");

    private Context mContext;
    private SyncReport mSyncReport;

    public WriteReportToFile(Context context, SyncReport syncReport) {
        this.mContext = context;
        this.mSyncReport = syncReport;
    }


    /**
     * Returns the report file, or null when any write fails; a file partly written before the
     * failure stays in the cache dir. The report's StartDateTime, EndDateTime and all six lists
     * must be non-null.
     */
    public File createReportFile()
    {

        File outputFile = new File(mContext.getCacheDir(), getFileName());

        FileWriter writer = null;
        try {

            String strFmt = AndroidHelper.getStringValueFromXML(R.string.backup_dbfile_pattern);
            DateTimeFormatter fmt = DateTimeFormat.forPattern(strFmt);

            writer = new FileWriter(outputFile);

            writer.write("Start Time: " + mSyncReport.StartDateTime.toString(fmt) + END_LINE);
            writer.write("End Time: " + mSyncReport.EndDateTime.toString(fmt) + END_LINE);

            writeReport(writer,"Database Upload",mSyncReport.DataBaseFiles);
            writeReport(writer,"Video Upload",mSyncReport.UploadedFiles);
            writeReport(writer,"Restored Locally",mSyncReport.RestoreLocally);
            writeReport(writer,"Downloaded Files",mSyncReport.DownloadedFiles);
            writeArrayList(writer,"Errors",mSyncReport.ErrorList);
            writeArrayList(writer, "Debug Messages", mSyncReport.DebugMsg);

            // This close flushes the content before the file is returned. The finally block closes
            // again, which has no effect on an already closed FileWriter, and it also covers the
            // failure path.
            writer.close();

        }catch (IOException ex) {
            return null;
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e) {

            }
        }

        return outputFile;
    }

    /**
     * Writes the heading, then one line per file in the form "name ----- size". Three line
     * separators follow to leave blank lines before the next section.
     */
    private void writeReport(FileWriter writer,String sectionHeading,
                             List<SyncReport.TransferredFile> files) throws IOException
    {
        writer.write(sectionHeading + END_LINE);
        for ( SyncReport.TransferredFile file: files )
        {
            writer.write(file.fileName + " ----- " + file.fileSize + END_LINE);
        }
        writer.write(END_LINE);
        writer.write(END_LINE);
        writer.write(END_LINE);
    }

    /**
     * Writes the heading and each string on its own line, then the same three trailing line
     * separators as writeReport.
     */
    private void writeArrayList(FileWriter writer,String sectionHeading,
                             List<String> files) throws IOException
    {
        writer.write(sectionHeading + END_LINE);
        for ( String file: files )
        {
            writer.write(file + END_LINE);
        }

        writer.write(END_LINE);
        writer.write(END_LINE);
        writer.write(END_LINE);
    }

    /**
     * Uses the same datetime pattern as the database backup copy, so two reports made within the
     * pattern's smallest unit share a name and the later one overwrites the earlier.
     */
    private String getFileName() {
        String strFmt = AndroidHelper.getStringValueFromXML(R.string.backup_dbfile_pattern);
        DateTimeFormatter fmt = DateTimeFormat.forPattern(strFmt);
        String strFileName = LocalDateTime.now().toString(fmt) + ".txt";
        return strFileName;
    }

    public void cleanUp() {
        mContext = null;
        mSyncReport = null;
    }
}
