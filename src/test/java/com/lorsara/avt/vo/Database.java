package com.lorsara.avt.vo;

import java.sql.Statement;
import java.util.List;

import com.nki.utils.dao.VOService;

import javax.sql.DataSource;

import org.junit.rules.ExternalResource;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The test database that scripts/mariadb.sh starts; the setting avt.jdbc.url points elsewhere.
 * Every table is emptied before each test.
 */
public class Database extends ExternalResource {

    public static final String URL = System.getProperty("avt.jdbc.url",
            "jdbc:mariadb://127.0.0.1:3307/avt?user=avt&password=avt");

    public final DataSource dataSource = new DriverManagerDataSource(URL);
    public final JdbcTemplate jdbc = new JdbcTemplate(dataSource);

    @Override
    protected void before() {
        List<String> tables = jdbc.queryForList("show tables", String.class);
        jdbc.execute((ConnectionCallback<Void>) connection -> {
            try (Statement statement = connection.createStatement()) {
                statement.execute("SET FOREIGN_KEY_CHECKS = 0");
                for (String table : tables) {
                    statement.execute("TRUNCATE TABLE " + table);
                }
                statement.execute("SET FOREIGN_KEY_CHECKS = 1");
            }
            return null;
        });
    }

    /** Hands the test database to each service, as a caller wires them. */
    public void connect(VOService... services) {
        for (VOService service : services) {
            service.setDataSource(dataSource);
        }
    }

    /** Runs the call and passes when it throws. */
    public static void assertThrows(Runnable call) {
        try {
            call.run();
        } catch (Exception expected) {
            return;
        }
        throw new AssertionError("expected an exception");
    }
}
