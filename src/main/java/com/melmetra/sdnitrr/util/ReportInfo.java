/*
 * Tag passed back with a marks result, so one callback can tell session lists apart from internal
 * or external marks.
 */
package com.melmetra.sdnitrr.util;

/**
 * Tells which marks request a result answers: the exam sessions, internal or external marks.
 */
public enum ReportInfo {
    SESSION,
    INTERNAL,
    EXTERNAL
}
