package com.lorsara.avt.vo.player.playerLog;

import au.com.bytecode.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.io.IOUtils;
import org.springframework.dao.DataAccessResourceFailureException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Streams a query result straight into a CSV file. Used only by PlayerLogService.exportLog.
 */
class ExportToCsvResultSetExtractor implements ResultSetExtractor {
  final PlayerLogService playerLogService;
  private File file;

  public ExportToCsvResultSetExtractor(PlayerLogService playerLogService, File file) {
    this.playerLogService = playerLogService;
    this.file = file;
  }

  @Override
  public Object extractData(ResultSet rs) throws SQLException {
    CSVWriter csvWriter = null;
    try {
      // FileWriter without append replaces any existing file content.
      csvWriter = new CSVWriter(new FileWriter(file));
      // true writes the column names as the first line.
      csvWriter.writeAll(rs, true);
      csvWriter.flush();
      csvWriter.close();
    } catch (IOException e) {
      // A write failure fails the export, so the caller does not take a missing or partial file
      // for its result.
      throw new DataAccessResourceFailureException("Unable to export the log to " + file, e);
    } finally {
      // Also closed when writing failed, so the file is not left open.
      IOUtils.closeQuietly(csvWriter);
    }
    return null;
  }
}
