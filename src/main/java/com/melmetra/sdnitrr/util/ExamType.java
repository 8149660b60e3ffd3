/*
 * Two kinds of exam session; the constant names themselves are the stored tags, so they must stay
 * stable.
 */
package com.melmetra.sdnitrr.util;

/**
 * Tags stored exam sessions; ExamRepository saves and queries them by the constant's name.
 */
public enum ExamType {
    INTERNAL,
    EXTERNAL
}
