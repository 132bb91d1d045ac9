/*
 * Declares thirteen abstract getters, each returning a different type, that any concrete subclass
 * of AppDatabase must implement. The ordinal words in the getter names do not follow the order in
 * which the getters are declared.
 */
package com.torvenor.who.database;

public abstract class AppDatabase extends com.microsoft.clarity.d4.s {
    public abstract com.microsoft.clarity.a8.a getFirstDao();

    public abstract com.microsoft.clarity.a8.a0 getThirteenthDao();

    public abstract com.microsoft.clarity.a8.u getEleventhDao();

    public abstract com.microsoft.clarity.a8.w getTwelfthDao();

    public abstract com.microsoft.clarity.a8.y getFifthDao();

    public abstract com.microsoft.clarity.a8.m getSeventhDao();

    public abstract com.microsoft.clarity.a8.o getEighthDao();

    public abstract com.microsoft.clarity.a8.i getFourthDao();

    public abstract com.microsoft.clarity.a8.g getThirdDao();

    public abstract com.microsoft.clarity.a8.k getSixthDao();

    public abstract com.microsoft.clarity.a8.c getSecondDao();

    public abstract com.microsoft.clarity.a8.q getNinthDao();

    public abstract com.microsoft.clarity.a8.s getTenthDao();
}
