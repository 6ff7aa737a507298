package com.galderel.finance.batch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galderel.finance.batch.main.MainConversionTask;
import com.galderel.standin.StandInRequest;
import com.galderel.standin.StandInServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.junit.Before;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.Scheduler;
import org.quartz.listeners.JobListenerSupport;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * The program as the tests run it, booted once per test JVM: a fresh database (test.db, default
 * finance_test) loaded with the schema and seed, the stand-in server on a free port with the URL
 * settings pointed at it, and the real applicationContext.xml. The seeded jobs are switched off
 * (status STOP) and the timer of MainConversionTask is held back, so tests run jobs themselves.
 * A test class that extends it starts each test on empty business tables.
 */
public abstract class BatchContext {

    private static final File DATA = new File("target/standin-data.json");
    private static final Map<String, JobExecutionException> DONE = new ConcurrentHashMap<>();
    private static ClassPathXmlApplicationContext context;
    private static StandInServer standIn;
    private static JdbcTemplate jdbc;
    private static List<String> businessTables;

    /** The tables that hold settings and the batch's own state; the others are emptied. */
    private static final List<String> KEPT = Arrays.asList("galderel_system_cfg", "galderel_third_service_cfg",
            "galderel_batch_date_info", "galderel_batch_group_detail", "galderel_batch_task_sequence");

    @Before
    public void emptyTables() {
        empty();
    }

    public static void empty() {
        for (String table : businessTables()) {
            jdbc().update("DELETE FROM " + table);
        }
    }

    private static synchronized List<String> businessTables() {
        if (businessTables == null) {
            businessTables = jdbc().queryForList("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = DATABASE()",
                    String.class);
            businessTables.removeAll(KEPT);
        }
        return businessTables;
    }

    public static synchronized ClassPathXmlApplicationContext context() {
        if (context == null) {
            boot();
        }
        return context;
    }

    private static void boot() {
        try {
            String host = System.getProperty("test.db.host", "127.0.0.1:3306");
            String db = System.getProperty("test.db", "finance_test");
            try (Connection c = DriverManager.getConnection("jdbc:mariadb://" + host + "/", "root", "");
                 Statement s = c.createStatement()) {
                s.execute("DROP DATABASE IF EXISTS " + db);
                s.execute("CREATE DATABASE " + db + " DEFAULT CHARSET utf8mb4");
            }
            String url = "jdbc:mariadb://" + host + "/" + db;
            try (Connection c = DriverManager.getConnection(url, "root", "")) {
                new ResourceDatabasePopulator(new ClassPathResource("sql/schema.sql"), new ClassPathResource("sql/seed.sql"))
                        .populate(c);
            }
            resetData();
            standIn = StandInServer.start(0, DATA);
            JdbcTemplate setup = new JdbcTemplate(new SingleConnectionDataSource(url, "root", "", true));
            setup.update("UPDATE galderel_batch_group_detail SET status = 'STOP'");
            for (String table : new String[] {"galderel_system_cfg", "galderel_third_service_cfg"}) {
                setup.update("UPDATE " + table + " SET cfg_value = REPLACE(cfg_value, '127.0.0.1:8086', ?)",
                        "127.0.0.1:" + standIn.getPort());
            }
            System.setProperty("jdbc.url", url + "?maxPoolSize=20");
            System.setProperty("batch.conversion.interval", "86400000");
            System.setProperty("batch.conversion.delay", "86400000");
            context = new ClassPathXmlApplicationContext("classpath:spring/applicationContext.xml");
            jdbc = new JdbcTemplate(context.getBean(javax.sql.DataSource.class));
            context.getBean(Scheduler.class).getListenerManager().addJobListener(new JobListenerSupport() {
                @Override
                public String getName() {
                    return "tests";
                }

                @Override
                public void jobWasExecuted(JobExecutionContext ctx, JobExecutionException e) {
                    DONE.put(ctx.getJobDetail().getKey().getName(), e != null ? e : new JobExecutionException("ok"));
                }
            });
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                context.close();
                standIn.stop();
            }));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static JdbcTemplate jdbc() {
        context();
        return jdbc;
    }

    public static StandInServer standIn() {
        context();
        return standIn;
    }

    public static Object bean(String name) {
        return context().getBean(name);
    }

    public static <T> T bean(Class<T> type) {
        return context().getBean(type);
    }

    /** The requests the stand-in received on a path, oldest first. */
    public static List<StandInRequest> requestsTo(String path) {
        return standIn().getRequests().stream().filter(r -> r.getPath().equals(path)).collect(Collectors.toList());
    }

    /** The stand-in's data file, as a test may edit it. */
    public static JSONObject data() throws Exception {
        return JSON.parseObject(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8));
    }

    public static void saveData(JSONObject data) throws Exception {
        Files.write(DATA.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /** Back to the data file of stubs/. */
    public static void resetData() throws Exception {
        DATA.getParentFile().mkdirs();
        Files.copy(new File("../stubs/standin-data.json").toPath(), DATA.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Sets a config value as an operator would, then reloads the cache. */
    public static void setConfig(String table, String key, String value) {
        if (jdbc().update("UPDATE " + table + " SET cfg_value = ? WHERE cfg_key = ?", value, key) == 0) {
            jdbc().update("INSERT INTO " + table + " (cfg_key, cfg_value) VALUES (?, ?)", key, value);
        }
        ((com.galderel.common.cache.LocalCache) bean("localCache")).refresh();
    }

    /**
     * Runs the job the way an operator asks for one run: a ONCE row, one pass of
     * MainConversionTask, then waits for the job and for the work it left on the thread pools.
     * Gives the job's failure, or null.
     */
    public static JobExecutionException runJob(Class<? extends Job> jobClass) throws Exception {
        return runJob(jobClass, null);
    }

    public static JobExecutionException runJob(Class<? extends Job> jobClass, String queueType) throws Exception {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc().update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO galderel_batch_group_detail "
                    + "(detail_name, class_name, status, queue_type) VALUES (?, ?, 'ONCE', ?)", Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, jobClass.getSimpleName());
            ps.setString(2, jobClass.getName());
            ps.setString(3, queueType);
            return ps;
        }, key);
        conversionPass();
        return awaitJob("ONCE-" + key.getKey().longValue());
    }

    /** Waits for the job of the key to run and for the work it left on the thread pools; gives its failure, or null. */
    public static JobExecutionException awaitJob(String jobKey) throws Exception {
        long until = System.currentTimeMillis() + 120000;
        while (!DONE.containsKey(jobKey)) {
            if (System.currentTimeMillis() > until) {
                throw new IllegalStateException(jobKey + " did not run");
            }
            Thread.sleep(20);
        }
        awaitPools();
        JobExecutionException e = DONE.get(jobKey);
        return "ok".equals(e.getMessage()) && e.getCause() == null ? null : e;
    }

    /** One pass of MainConversionTask, as its timer makes. */
    public static void conversionPass() throws Exception {
        ((MainConversionTask) bean(MainConversionTask.BEAN_ID)).execute();
    }

    /** Waits until the three thread pools are idle. */
    public static void awaitPools() throws InterruptedException {
        long until = System.currentTimeMillis() + 120000;
        for (String name : new String[] {"threadPoolTaskExecutor", "msgThreadPoolTaskExecutor", "threadPoolUpdatePeriodTaskExecutor"}) {
            ThreadPoolTaskExecutor pool = (ThreadPoolTaskExecutor) bean(name);
            while ((pool.getActiveCount() > 0 || !pool.getThreadPoolExecutor().getQueue().isEmpty())
                    && System.currentTimeMillis() < until) {
                Thread.sleep(20);
            }
        }
    }
}
