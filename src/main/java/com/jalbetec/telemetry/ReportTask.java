/*
 * Runnable that runs the reporter's queue loop on its worker thread; runWorker never returns.
 */
package com.jalbetec.telemetry;

public final class ReportTask implements Runnable {
    public final StatisticsReporter reporter;

    @Override
    public final void run() {
        this.reporter.runWorker();
    }

    public ReportTask(StatisticsReporter reporter) {
        this.reporter = reporter;
    }
}
