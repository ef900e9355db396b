/*
 * Declares a holder of fixed integer data: a set of int constants and a set of int arrays, all
 * public, static and final, with no methods and no instance state, so other code reaches every
 * value through the class name. Each constant has a literal initializer, which makes it a
 * compile-time constant that Java copies into every class that reads it, so a changed value
 * reaches other classes only after they are recompiled. The arrays are built once, in declaration
 * order, when the class is first initialized, and from then on all readers share the same array
 * objects. Every array lists its values in ascending order, so where an array holds values near
 * 16.8 million and values near 2.13 billion, the smaller ones come first.
 */
package com.google.android.material;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java gives it a
 * default public one, but an instance would carry nothing because every field is static.
 */
public final class m {
    /**
     * Holds 29 values, all from the larger range, rising from 2130968667 to 2130969960. Several of
     * them recur elsewhere. Its first two values also open e, the six consecutive values
     * 2130968906 to 2130968911 also sit in n9, and 2130969946 appears in a, Q1 and n9. A change
     * here does not carry over to those other arrays, because each literal is written out
     * separately.
     */
    public static final int[] a = new int[]{
            2130968667, 2130968674, 2130968675, 2130968906, 2130968907,
            2130968908, 2130968909, 2130968910, 2130968911, 2130968951,
            2130968984, 2130968985, 2130969021, 2130969154, 2130969162,
            2130969170, 2130969171, 2130969175, 2130969195, 2130969220,
            2130969364, 2130969513, 2130969576, 2130969599, 2130969600,
            2130969794, 2130969798, 2130969946, 2130969960
    };

    /**
     * Each of these constants is a plain literal between 0 and 71. Many names share a value: A2,
     * B7, D4, D5 and F2 all equal 0, for example. A number read at run time therefore cannot be
     * mapped back to a single name. Because they are compile-time constants, other code may use
     * them as case labels in a switch, but two names with the same value cannot label cases in the
     * same switch.
     */
    public static final int A0 = 19;
    public static final int A1 = 2;
    public static final int A2 = 0;
    public static final int A3 = 12;
    public static final int A4 = 1;
    public static final int A6 = 21;
    /**
     * The names a8 through z8 run from 9 to 34, one per letter, and A8 through Y8 continue that
     * run from 35 to 59. For example, z8 = 34 is followed by A8 = 35 and B8 = 36.
     */
    public static final int A8 = 35;
    public static final int B0 = 20;
    public static final int B1 = 3;
    public static final int B2 = 1;
    public static final int B3 = 13;
    public static final int B6 = 22;
    public static final int B7 = 0;
    public static final int B8 = 36;
    public static final int C0 = 21;
    public static final int C1 = 4;
    public static final int C3 = 14;
    public static final int C6 = 23;
    public static final int C7 = 1;
    public static final int C8 = 37;
    public static final int D0 = 23;
    public static final int D1 = 5;
    public static final int D3 = 15;
    public static final int D4 = 0;
    public static final int D5 = 0;
    public static final int D7 = 2;
    public static final int D8 = 38;
    public static final int E1 = 6;
    public static final int E3 = 16;
    public static final int E4 = 1;
    public static final int E7 = 3;
    public static final int E8 = 39;
    public static final int F2 = 0;
    public static final int F3 = 19;
    public static final int F4 = 2;
    public static final int F5 = 0;
    public static final int F6 = 0;
    public static final int F7 = 4;
    public static final int F8 = 40;
    /**
     * The single-letter uppercase names G through R count up without a gap from 0 to 11. So G = 0,
     * H = 1, and so on up to Q = 10 and R = 11.
     */
    public static final int G = 0;
    public static final int G1 = 0;
    public static final int G2 = 1;
    public static final int G3 = 20;
    public static final int G5 = 1;
    public static final int G6 = 1;
    public static final int G7 = 5;
    public static final int G8 = 41;
    public static final int H = 1;
    public static final int H1 = 1;
    public static final int H2 = 2;
    public static final int H3 = 21;
    public static final int H4 = 0;
    public static final int H6 = 2;
    public static final int H7 = 6;
    public static final int H8 = 42;
    public static final int I = 2;
    public static final int I1 = 2;
    public static final int I4 = 1;
    public static final int I6 = 3;
    public static final int I7 = 7;
    public static final int I8 = 43;
    public static final int J = 3;
    public static final int J0 = 0;
    public static final int J3 = 0;
    public static final int J4 = 2;
    public static final int J6 = 4;
    public static final int J7 = 8;
    public static final int J8 = 44;
    public static final int K = 4;
    public static final int K0 = 1;
    public static final int K1 = 0;
    public static final int K3 = 1;
    public static final int K6 = 5;
    public static final int K7 = 9;
    public static final int K8 = 45;
    public static final int L = 5;
    public static final int L0 = 3;
    public static final int L1 = 1;
    public static final int L3 = 2;
    public static final int L5 = 0;
    public static final int L6 = 6;
    /**
     * The uppercase names ending in 7 do not count up by one all the way through. L7 = 10 is
     * followed by M7 = 12 and N7 = 14, so a value here cannot be derived from the previous name by
     * adding one.
     */
    public static final int L7 = 10;
    public static final int L8 = 46;
    public static final int M = 6;
    public static final int M0 = 4;
    public static final int M3 = 3;
    public static final int M4 = 0;
    public static final int M6 = 7;
    public static final int M7 = 12;
    public static final int M8 = 47;
    public static final int N = 7;
    public static final int N0 = 5;
    public static final int N1 = 0;
    public static final int N4 = 1;
    public static final int N6 = 8;
    public static final int N7 = 14;
    public static final int N8 = 48;
    public static final int O = 8;
    public static final int O0 = 6;
    public static final int O1 = 1;
    public static final int O3 = 1;
    public static final int O4 = 2;
    public static final int O6 = 9;
    public static final int O8 = 49;
    public static final int P = 9;
    public static final int P0 = 7;
    public static final int P1 = 2;
    public static final int P3 = 2;
    public static final int P4 = 3;
    public static final int P5 = 0;
    public static final int P7 = 0;
    public static final int P8 = 50;
    public static final int Q = 10;
    public static final int Q0 = 8;
    public static final int Q3 = 3;
    public static final int Q4 = 4;
    public static final int Q5 = 1;
    public static final int Q8 = 51;
    public static final int R = 11;
    public static final int R0 = 9;
    public static final int R3 = 4;
    public static final int R5 = 2;
    public static final int R7 = 0;
    public static final int R8 = 52;
    public static final int S0 = 10;
    public static final int S3 = 6;
    public static final int S5 = 3;
    public static final int S7 = 1;
    public static final int S8 = 53;
    /**
     * The single-letter names T through Z start a separate count at 1 and reach 7 at Z. Their
     * values overlap those of H through N, so T and H are both 1.
     */
    public static final int T = 1;
    public static final int T0 = 11;
    public static final int T3 = 7;
    public static final int T5 = 4;
    public static final int T7 = 2;
    public static final int T8 = 54;
    public static final int U = 2;
    public static final int U0 = 12;
    public static final int U3 = 8;
    public static final int U5 = 5;
    public static final int U7 = 3;
    public static final int U8 = 55;
    public static final int V = 3;
    public static final int V0 = 13;
    public static final int V3 = 9;
    public static final int V5 = 6;
    public static final int V7 = 4;
    public static final int V8 = 56;
    public static final int W = 4;
    public static final int W0 = 14;
    public static final int W5 = 7;
    public static final int W6 = 0;
    public static final int W7 = 5;
    public static final int W8 = 57;
    public static final int X = 5;
    public static final int X0 = 15;
    public static final int X2 = 0;
    public static final int X3 = 0;
    public static final int X5 = 8;
    public static final int X7 = 6;
    public static final int X8 = 58;
    public static final int Y = 6;
    public static final int Y0 = 16;
    public static final int Y2 = 1;
    public static final int Y3 = 1;
    public static final int Y5 = 9;
    public static final int Y7 = 7;
    public static final int Y8 = 59;
    public static final int Z = 7;
    public static final int Z0 = 17;
    public static final int Z3 = 2;
    public static final int Z6 = 0;
    public static final int Z7 = 8;
    /**
     * The count that runs through A8 to Y8 jumps here. Y8 is 59, Z8 is 62, and a9 through i9 then
     * continue from 63 to 71, so no name holds 60 or 61.
     */
    public static final int Z8 = 62;
    public static final int a0 = 8;
    public static final int a1 = 18;
    public static final int a4 = 3;
    public static final int a7 = 1;
    public static final int a8 = 9;
    public static final int a9 = 63;
    public static final int b1 = 19;
    public static final int b3 = 0;
    public static final int b4 = 4;
    public static final int b5 = 0;
    public static final int b6 = 2;
    public static final int b7 = 2;
    public static final int b8 = 10;
    public static final int b9 = 64;
    public static final int c1 = 20;
    public static final int c3 = 1;
    public static final int c4 = 5;
    public static final int c5 = 1;
    public static final int c6 = 3;
    public static final int c7 = 3;
    public static final int c8 = 11;
    public static final int c9 = 65;
    public static final int d0 = 0;
    public static final int d1 = 21;
    public static final int d3 = 2;
    public static final int d4 = 6;
    public static final int d5 = 2;
    public static final int d6 = 4;
    public static final int d7 = 4;
    public static final int d8 = 12;
    public static final int d9 = 66;
    public static final int e0 = 1;
    public static final int e1 = 22;
    public static final int e3 = 3;
    public static final int e4 = 7;
    public static final int e5 = 3;
    public static final int e6 = 5;
    public static final int e7 = 5;
    public static final int e8 = 13;
    public static final int e9 = 67;
    public static final int f0 = 2;
    public static final int f1 = 23;
    public static final int f2 = 0;
    public static final int f4 = 8;
    public static final int f5 = 4;
    public static final int f6 = 6;
    public static final int f7 = 6;
    public static final int f8 = 14;
    public static final int f9 = 68;
    public static final int g1 = 24;
    public static final int g2 = 1;
    public static final int g4 = 9;
    public static final int g7 = 7;
    public static final int g8 = 15;
    public static final int g9 = 69;
    public static final int h0 = 0;
    public static final int h1 = 25;
    public static final int h3 = 0;
    public static final int h5 = 0;
    public static final int h6 = 0;
    public static final int h7 = 8;
    public static final int h8 = 16;
    public static final int h9 = 70;
    public static final int i0 = 1;
    public static final int i1 = 26;
    public static final int i2 = 0;
    public static final int i3 = 1;
    public static final int i5 = 1;
    public static final int i6 = 2;
    public static final int i7 = 9;
    public static final int i8 = 17;
    /**
     * At 71, i9 is the largest constant in the class. The next names start a new count: k9 = 0, l9
     * = 1 and m9 = 2.
     */
    public static final int i9 = 71;
    public static final int j0 = 2;
    public static final int j1 = 27;
    public static final int j2 = 1;
    public static final int j3 = 2;
    public static final int j4 = 0;
    public static final int j5 = 2;
    public static final int j6 = 3;
    public static final int j7 = 10;
    public static final int j8 = 18;
    public static final int k0 = 3;
    public static final int k1 = 28;
    public static final int k2 = 2;
    public static final int k3 = 3;
    public static final int k4 = 1;
    public static final int k5 = 3;
    public static final int k6 = 4;
    public static final int k7 = 11;
    public static final int k8 = 19;
    /**
     * The name n9, which would come next in this count, is declared further down as an array, not
     * as an int. The count picks up again at p9 = 0 and runs to w9 = 7.
     */
    public static final int k9 = 0;
    /**
     * The single lowercase names l through t run from 0 to 8, and w, x and y run from 0 to 2. So
     * both l and w equal 0.
     */
    public static final int l = 0;
    public static final int l0 = 4;
    public static final int l1 = 29;
    public static final int l2 = 3;
    public static final int l3 = 4;
    public static final int l4 = 2;
    public static final int l5 = 4;
    public static final int l6 = 6;
    public static final int l7 = 12;
    public static final int l8 = 20;
    public static final int l9 = 1;
    public static final int m = 1;
    public static final int m0 = 5;
    public static final int m1 = 30;
    public static final int m2 = 4;
    public static final int m3 = 5;
    public static final int m4 = 3;
    public static final int m5 = 5;
    public static final int m6 = 7;
    public static final int m7 = 13;
    public static final int m8 = 21;
    public static final int m9 = 2;
    public static final int n = 2;
    public static final int n0 = 6;
    public static final int n1 = 31;
    public static final int n2 = 5;
    public static final int n4 = 4;
    public static final int n5 = 6;
    public static final int n6 = 8;
    public static final int n7 = 14;
    public static final int n8 = 22;
    public static final int o = 3;
    public static final int o0 = 7;
    public static final int o1 = 32;
    public static final int o2 = 6;
    public static final int o3 = 0;
    public static final int o4 = 6;
    public static final int o5 = 7;
    public static final int o6 = 9;
    public static final int o7 = 15;
    public static final int o8 = 23;
    public static final int p = 4;
    public static final int p0 = 8;
    public static final int p1 = 33;
    public static final int p2 = 7;
    public static final int p3 = 1;
    public static final int p4 = 7;
    public static final int p5 = 8;
    public static final int p6 = 10;
    public static final int p7 = 16;
    public static final int p8 = 24;
    public static final int p9 = 0;
    public static final int q = 5;
    public static final int q0 = 9;
    public static final int q1 = 34;
    public static final int q2 = 8;
    public static final int q3 = 2;
    public static final int q4 = 8;
    public static final int q5 = 9;
    public static final int q6 = 11;
    public static final int q7 = 17;
    public static final int q8 = 25;
    public static final int q9 = 1;
    public static final int r = 6;
    public static final int r0 = 10;
    public static final int r1 = 35;
    public static final int r2 = 9;
    public static final int r3 = 3;
    public static final int r4 = 9;
    public static final int r5 = 10;
    public static final int r6 = 12;
    public static final int r7 = 18;
    public static final int r8 = 26;
    public static final int r9 = 2;
    public static final int s = 7;
    public static final int s0 = 11;
    public static final int s1 = 36;
    public static final int s2 = 10;
    public static final int s3 = 4;
    public static final int s4 = 10;
    public static final int s5 = 11;
    public static final int s6 = 13;
    public static final int s7 = 19;
    public static final int s8 = 27;
    public static final int s9 = 3;
    public static final int t = 8;
    public static final int t0 = 12;
    public static final int t1 = 37;
    public static final int t2 = 11;
    public static final int t3 = 5;
    public static final int t5 = 12;
    public static final int t6 = 14;
    public static final int t7 = 20;
    public static final int t8 = 28;
    public static final int t9 = 4;
    public static final int u0 = 13;
    public static final int u1 = 39;
    public static final int u2 = 12;
    public static final int u3 = 6;
    public static final int u5 = 13;
    public static final int u6 = 15;
    public static final int u7 = 21;
    public static final int u8 = 29;
    public static final int u9 = 5;
    public static final int v0 = 14;
    public static final int v1 = 40;
    public static final int v2 = 15;
    public static final int v3 = 7;
    public static final int v6 = 16;
    public static final int v7 = 22;
    public static final int v8 = 30;
    public static final int v9 = 6;
    public static final int w = 0;
    public static final int w0 = 15;
    public static final int w1 = 41;
    public static final int w2 = 16;
    public static final int w3 = 8;
    public static final int w4 = 0;
    public static final int w6 = 17;
    public static final int w7 = 23;
    public static final int w8 = 31;
    public static final int w9 = 7;
    public static final int x = 1;
    public static final int x0 = 16;
    public static final int x3 = 9;
    public static final int x4 = 1;
    public static final int x6 = 18;
    public static final int x7 = 24;
    public static final int x8 = 32;
    public static final int y = 2;
    public static final int y0 = 17;
    /**
     * Among the names ending in 1, 2 or 3, several counts restart at 0. Here y1 = 0 and z1 = 1
     * pair up the same way as K1 = 0 and L1 = 1 do.
     */
    public static final int y1 = 0;
    public static final int y2 = 0;
    public static final int y3 = 10;
    public static final int y6 = 19;
    public static final int y7 = 25;
    public static final int y8 = 33;
    public static final int z0 = 18;
    public static final int z1 = 1;
    public static final int z3 = 11;
    public static final int z4 = 0;
    public static final int z6 = 20;
    public static final int z7 = 26;
    public static final int z8 = 34;

    /**
     * Holds one value from the smaller range. The same number is the first element of Z1, V2 and
     * w5, but those arrays are separate objects, so writing into one does not change the others.
     */
    public static final int[] b = new int[]{
            16842931
    };

    /**
     * Holds a single value that also appears in G0, U1, V1, X1, Q7 and o9, where it is the first
     * element of G0.
     */
    public static final int[] c = new int[]{
            16843071
    };

    /**
     * This array is empty. Reading any index throws ArrayIndexOutOfBoundsException, and a loop
     * over it runs zero times. It is a different object from z, which is also empty, so d == z is
     * false while java.util.Arrays.equals(d, z) is true.
     */
    public static final int[] d = new int[0];

    /**
     * Holds 6 values. Five of them (2130968667, 2130968674, 2130969154, 2130969798 and 2130969960)
     * also appear in a; only 2130968838 does not.
     */
    public static final int[] e = new int[]{
            2130968667, 2130968674, 2130968838, 2130969154, 2130969798,
            2130969960
    };

    public static final int[] f = new int[]{
            2130969055, 2130969201
    };

    /**
     * Holds one smaller-range value followed by seven larger-range ones, 8 elements in all.
     */
    public static final int[] g = new int[]{
            16842994, 2130968739, 2130968742, 2130969352, 2130969353,
            2130969508, 2130969705, 2130969723
    };

    /**
     * Holds the same six values, in the same order, as R6. The two are distinct objects, so a
     * reference comparison between them is false and a write through one is not seen through the
     * other.
     */
    public static final int[] h = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Holds two smaller-range values. The second, 16843161, is also the first element of j and the
     * only element of S6.
     */
    public static final int[] i = new int[]{
            16842960, 16843161
    };

    public static final int[] j = new int[]{
            16843161, 16843849, 16843850, 16843851
    };

    /**
     * Holds three smaller-range values followed by six larger ones. Among them is 2130969021,
     * which also appears in a, b0, c2, d2, h2, g5, w5, n3, M5 and E6.
     */
    public static final int[] k = new int[]{
            16842964, 16843919, 16844096, 2130969021, 2130969056,
            2130969341, 2130969342, 2130969343, 2130969784
    };

    public static final int[] u = new int[]{
            2130969775, 2130969776, 2130969780, 2130969781
    };

    public static final int[] v = new int[]{
            2130969336, 2130969337, 2130969338
    };

    /**
     * This array is empty, like d. Because the two are separate objects, code that tells them
     * apart by reference sees two different arrays.
     */
    public static final int[] z = new int[0];

    public static final int[] A = new int[]{
            16843033, 2130969763, 2130969943, 2130969944
    };

    public static final int[] B = new int[]{
            16843074, 2130969938, 2130969939, 2130969940
    };

    /**
     * Holds seven values, all from the smaller range. Its first value, 16842804, also opens D, G4,
     * M5, N5, I0, j9 and o9.
     */
    public static final int[] C = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667
    };

    /**
     * Holds 22 values: one smaller-range value, then the larger ones in ascending order. A7's four
     * larger-range values all appear here as well.
     */
    public static final int[] D = new int[]{
            16842804, 2130968660, 2130968661, 2130968662, 2130968663,
            2130968664, 2130969000, 2130969001, 2130969002, 2130969003,
            2130969005, 2130969006, 2130969007, 2130969008, 2130969025,
            2130969092, 2130969130, 2130969139, 2130969251, 2130969345,
            2130969850, 2130969906
    };

    /**
     * This is the longest array in the class. It has two smaller-range values, then a long
     * ascending run. The run passes from 2130968596 to 2130968598 without 2130968597, a value that
     * S4 does contain, so the two arrays can be told apart by that element.
     */
    public static final int[] E = new int[]{
            16842839, 16842926, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968610, 2130968611, 2130968612,
            2130968613, 2130968614, 2130968615, 2130968616, 2130968621,
            2130968627, 2130968628, 2130968629, 2130968630, 2130968658,
            2130968711, 2130968731, 2130968732, 2130968733, 2130968734,
            2130968735, 2130968744, 2130968745, 2130968779, 2130968790,
            2130968851, 2130968852, 2130968853, 2130968855, 2130968856,
            2130968857, 2130968858, 2130968877, 2130968879, 2130968890,
            2130968921, 2130968975, 2130968980, 2130968981, 2130968990,
            2130968995, 2130969012, 2130969013, 2130969017, 2130969018,
            2130969020, 2130969170, 2130969189, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969354, 2130969355, 2130969356,
            2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969362, 2130969543, 2130969544, 2130969545, 2130969575,
            2130969577, 2130969607, 2130969609, 2130969610, 2130969611,
            2130969646, 2130969651, 2130969653, 2130969654, 2130969750,
            2130969751, 2130969812, 2130969873, 2130969875, 2130969876,
            2130969877, 2130969879, 2130969880, 2130969881, 2130969882,
            2130969893, 2130969894, 2130969963, 2130969964, 2130969966,
            2130969967, 2130970029, 2130970044, 2130970045, 2130970046,
            2130970047, 2130970048, 2130970049, 2130970050, 2130970051,
            2130970052, 2130970053
    };

    public static final int[] F = new int[]{
            2130968668, 2130968678, 2130968679, 2130968681, 2130968682,
            2130968683, 2130969172, 2130969173, 2130969423, 2130969521,
            2130970027, 2130970028
    };

    /**
     * Holds one smaller-range value followed by eight larger ones.
     */
    public static final int[] S = new int[]{
            16843065, 2130969159, 2130969196, 2130969451, 2130969694,
            2130969696, 2130969976, 2130969979, 2130969984
    };

    public static final int[] b0 = new int[]{
            2130968625, 2130968676, 2130969021, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969163, 2130969434, 2130969512, 2130969535, 2130969537,
            2130969538, 2130969621
    };

    public static final int[] c0 = new int[]{
            16843072, 2130968894, 2130969214
    };

    /**
     * Its seven values from 2130969371 through 2130969541 are exactly the contents of N2, in the
     * same order. Here they are spread among other values, so each sits at a different position in
     * g0 than in N2.
     */
    public static final int[] g0 = new int[]{
            16843039, 16843040, 16843840, 2130968676, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698, 2130968700,
            2130968701, 2130968702, 2130968703, 2130969147, 2130969371,
            2130969372, 2130969373, 2130969535, 2130969537, 2130969538,
            2130969541, 2130969659, 2130969667, 2130969692
    };

    /**
     * Holds a single element, so its only valid index is 0.
     */
    public static final int[] E0 = new int[]{
            2130968636
    };

    public static final int[] F0 = new int[]{
            2130969606, 2130969690
    };

    public static final int[] G0 = new int[]{
            16843071, 16843072, 2130968755, 2130968756, 2130968757,
            2130968759, 2130968760, 2130968761, 2130968912, 2130968913,
            2130968915, 2130968916, 2130968918
    };

    public static final int[] H0 = new int[]{
            16843016, 2130968776, 2130968777, 2130968778
    };

    /**
     * Holds seven smaller-range values followed by a long larger-range run. Near its end it
     * contains the pair 2130969659 and 2130969667, which together form all of y4.
     */
    public static final int[] I0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968782, 2130968783, 2130968787, 2130968788,
            2130968791, 2130968792, 2130968793, 2130968795, 2130968796,
            2130968797, 2130968798, 2130968799, 2130968800, 2130968801,
            2130968806, 2130968807, 2130968808, 2130968810, 2130968831,
            2130968832, 2130968833, 2130968834, 2130968835, 2130968836,
            2130968837, 2130969040, 2130969160, 2130969176, 2130969181,
            2130969626, 2130969659, 2130969667, 2130969701, 2130969896,
            2130969911
    };

    public static final int[] x1 = new int[]{
            2130968781, 2130968802, 2130968803, 2130968804, 2130969656,
            2130969724, 2130969726
    };

    public static final int[] F1 = new int[]{
            2130969197, 2130969199, 2130969200
    };

    public static final int[] J1 = new int[]{
            2130968827, 2130968830
    };

    public static final int[] M1 = new int[]{
            2130968828, 2130969403, 2130969657
    };

    /**
     * Holds 24 larger-range values. It shares 2130969946 with a and n9.
     */
    public static final int[] Q1 = new int[]{
            2130968842, 2130968843, 2130968844, 2130968919, 2130969058,
            2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
            2130969064, 2130969065, 2130969073, 2130969141, 2130969427,
            2130969635, 2130969637, 2130969785, 2130969946, 2130969948,
            2130969949, 2130969956, 2130969959, 2130969962
    };

    public static final int[] R1 = new int[]{
            2130969266, 2130969267
    };

    public static final int[] S1 = new int[]{
            16843173, 16843551, 16844359, 2130968637, 2130969245
    };

    public static final int[] T1 = new int[]{
            16843015, 2130968736, 2130968746, 2130968747
    };

    /**
     * Overlaps heavily with X1, but neither array contains the other. This one holds 2130969286
     * and 2130970034, which X1 lacks, while X1 holds 16843189 and 16843190, which this one lacks.
     * So the two cannot be substituted for each other.
     */
    public static final int[] U1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968643, 2130968646,
            2130968689, 2130968690, 2130968691, 2130968774, 2130968901,
            2130968902, 2130968999, 2130969110, 2130969111, 2130969112,
            2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
            2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
            2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969150, 2130969268, 2130969269, 2130969270, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
            2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
            2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969315, 2130969316, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969329, 2130969340, 2130969502, 2130969503,
            2130969551, 2130969559, 2130969568, 2130969601, 2130969602,
            2130969603, 2130969987, 2130969989, 2130969991, 2130970034
    };

    /**
     * Opens with 16842948, the same value that opens U1, X1 and T2 and forms all of C9. Its
     * larger-range run shares most values with U1 but also holds 2130969334, which U1 does not.
     */
    public static final int[] V1 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000,
            16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091,
            16844092, 2130968689, 2130968690, 2130968691, 2130968774,
            2130968814, 2130968815, 2130968816, 2130968817, 2130968818,
            2130968898, 2130968901, 2130968902, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122, 2130969124, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969150, 2130969259, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969315,
            2130969316, 2130969320, 2130969321, 2130969322, 2130969323,
            2130969324, 2130969325, 2130969326, 2130969329, 2130969334,
            2130969340
    };

    public static final int[] W1 = new int[]{
            2130968904, 2130969564
    };

    /**
     * Has the same shape as U1 but is not identical to it. For example, its larger-range run goes
     * from 2130969308 to 2130969310 without 2130969309, which U1 contains.
     */
    public static final int[] X1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770, 16843840, 2130968643,
            2130968646, 2130968689, 2130968690, 2130968691, 2130968774,
            2130968897, 2130968901, 2130968902, 2130968973, 2130968999,
            2130969110, 2130969111, 2130969112, 2130969113, 2130969114,
            2130969115, 2130969116, 2130969117, 2130969118, 2130969119,
            2130969120, 2130969121, 2130969122, 2130969124, 2130969125,
            2130969126, 2130969127, 2130969128, 2130969150, 2130969268,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969287, 2130969288, 2130969289,
            2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
            2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969308, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969315, 2130969316,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969329, 2130969340, 2130969502,
            2130969503, 2130969551, 2130969559, 2130969568, 2130969603,
            2130969989, 2130969991
    };

    public static final int[] Y1 = new int[]{
            2130969244, 2130969783
    };

    public static final int[] Z1 = new int[]{
            16842931, 2130969263, 2130969264, 2130969265, 2130969314,
            2130969327, 2130969328
    };

    public static final int[] a2 = new int[]{
            2130968656, 2130968945, 2130968946, 2130968947, 2130968948,
            2130968949, 2130968950, 2130968952, 2130968953, 2130968954,
            2130969447
    };

    public static final int[] b2 = new int[]{
            2130968653, 2130968654, 2130968685, 2130968850, 2130969004,
            2130969146, 2130969749, 2130969917
    };

    /**
     * Its one value, 2130969021, is shared with many other arrays, such as a, k and d2.
     */
    public static final int[] c2 = new int[]{
            2130969021
    };

    public static final int[] d2 = new int[]{
            2130968841, 2130969021, 2130969066, 2130969067, 2130969160,
            2130969701, 2130969715
    };

    public static final int[] e2 = new int[]{
            2130968692, 2130968693
    };

    public static final int[] h2 = new int[]{
            16842766, 2130968676, 2130968677, 2130968710, 2130969021,
            2130969040, 2130969081, 2130969082, 2130969160, 2130969174,
            2130969425, 2130969593, 2130969626, 2130969659, 2130969667,
            2130969701, 2130970018
    };

    /**
     * Its one value equals the first element of e2.
     */
    public static final int[] x2 = new int[]{
            2130968692
    };

    public static final int[] z2 = new int[]{
            2130969231, 2130969346
    };

    /**
     * Holds seven consecutive values, from 2130969131 up to 2130969137, each one more than the one
     * before.
     */
    public static final int[] C2 = new int[]{
            2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
            2130969136, 2130969137
    };

    public static final int[] D2 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969129,
            2130969138, 2130969139, 2130969140, 2130969996
    };

    public static final int[] E2 = new int[]{
            16843017, 16843264, 2130969143
    };

    /**
     * Holds three smaller-range values. J2 is this array with its middle value, 16842960, removed.
     */
    public static final int[] I2 = new int[]{
            16842755, 16842960, 16842961
    };

    public static final int[] J2 = new int[]{
            16842755, 16842961
    };

    /**
     * Holds twelve values, all from the smaller range, rising from 16843165 to 16844051.
     */
    public static final int[] K2 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int[] L2 = new int[]{
            16843173, 16844052
    };

    public static final int[] M2 = new int[]{
            2130968639, 2130968704, 2130968729, 2130968920, 2130968942,
            2130969190, 2130969191, 2130969192, 2130969193, 2130969533,
            2130969628, 2130969629, 2130969632, 2130970036
    };

    public static final int[] N2 = new int[]{
            2130969371, 2130969372, 2130969373, 2130969535, 2130969537,
            2130969538, 2130969541
    };

    /**
     * Holds 19 values. Its smaller-range part runs from 16843551 to 16843840, and its larger-range
     * part ends at 2130969991.
     */
    public static final int[] O2 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130968944, 2130969145, 2130969502, 2130969504, 2130969987,
            2130969989, 2130969991
    };

    /**
     * Holds 21 values, and its first 16 match R2 element by element. After that, this array ends
     * with 2130970038 through 2130970042, while R2 ends with 2130970037 through 2130970041.
     */
    public static final int[] P2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968944, 2130969145,
            2130969502, 2130969504, 2130969989, 2130969991, 2130970038,
            2130970039, 2130970040, 2130970041, 2130970042
    };

    public static final int[] Q2 = new int[]{
            2130968944, 2130968999, 2130969145, 2130969242, 2130969504,
            2130969551, 2130969553, 2130969554, 2130969555, 2130969556,
            2130969727, 2130969989
    };

    /**
     * Compared with P2, this array is shifted down by one in its last five elements: it begins the
     * tail at 2130970037 and stops at 2130970041.
     */
    public static final int[] R2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968944, 2130969145,
            2130969502, 2130969504, 2130969989, 2130969991, 2130970037,
            2130970038, 2130970039, 2130970040, 2130970041
    };

    public static final int[] S2 = new int[]{
            2130969145, 2130969504, 2130969505, 2130969506, 2130969523,
            2130969525, 2130969526, 2130969993, 2130969994, 2130969995,
            2130970031, 2130970032, 2130970033
    };

    /**
     * Opens with 16842948 and shares most of its larger-range run with U1 and V1. Its last four
     * values, from 2130969424 to 2130969454, differ from the endings of those arrays.
     */
    public static final int[] T2 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968689, 2130968690,
            2130968691, 2130968774, 2130968901, 2130968902, 2130969150,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
            2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969298, 2130969299, 2130969300, 2130969301, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
            2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969315, 2130969316, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969329,
            2130969340, 2130969424, 2130969431, 2130969450, 2130969454
    };

    public static final int[] U2 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968985,
            2130968993, 2130969432, 2130969700
    };

    public static final int[] V2 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] W2 = new int[]{
            2130969194, 2130969198
    };

    public static final int[] Z2 = new int[]{
            16843436, 16843437
    };

    /**
     * Holds four consecutive values, 2130968669 through 2130968672.
     */
    public static final int[] a3 = new int[]{
            2130968669, 2130968670, 2130968671, 2130968672
    };

    /**
     * Holds six consecutive values, 2130969375 through 2130969380.
     */
    public static final int[] f3 = new int[]{
            2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
            2130969380
    };

    public static final int[] g3 = new int[]{
            16843296, 16843916, 2130969719, 2130969720, 2130969721,
            2130969722
    };

    public static final int[] n3 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968676, 2130968677, 2130968930, 2130969021, 2130969175,
            2130969177, 2130969178, 2130969179, 2130969182, 2130969183,
            2130969626, 2130969659, 2130969667, 2130969786, 2130969787,
            2130969961
    };

    public static final int[] I3 = new int[]{
            16842766, 2130968780, 2130969656, 2130969726
    };

    /**
     * Holds one smaller-range value followed by nine larger ones, ending with three consecutive
     * values from 2130970054 to 2130970056.
     */
    public static final int[] N3 = new int[]{
            16843277, 2130968957, 2130968958, 2130968959, 2130968960,
            2130969519, 2130969608, 2130970054, 2130970055, 2130970056
    };

    public static final int[] W3 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969212, 2130969224,
            2130969225, 2130969232, 2130969233, 2130969237
    };

    /**
     * Holds one smaller-range value followed by twelve larger ones. It includes the pair
     * 2130969659 and 2130969667, which makes up y4.
     */
    public static final int[] h4 = new int[]{
            16843237, 2130968758, 2130968782, 2130968784, 2130968785,
            2130968786, 2130968787, 2130969626, 2130969659, 2130969667,
            2130969777, 2130969786, 2130969787
    };

    /**
     * Contains both values of v4, 2130968746 and 2130970020, and the latter is also the only
     * element of V6.
     */
    public static final int[] i4 = new int[]{
            16843015, 2130968736, 2130968738, 2130968740, 2130968741,
            2130968746, 2130968773, 2130968789, 2130969044, 2130969051,
            2130970020
    };

    public static final int[] t4 = new int[]{
            2130969778, 2130969779
    };

    public static final int[] u4 = new int[]{
            2130968986, 2130968991, 2130968992, 2130968994, 2130969252
    };

    public static final int[] v4 = new int[]{
            2130968746, 2130970020
    };

    /**
     * Holds two values that appear together in many arrays, including g0, h2, n3, h4, w5, Z5, a6,
     * E6 and Q7. a5 contains only the first of them.
     */
    public static final int[] y4 = new int[]{
            2130969659, 2130969667
    };

    public static final int[] B4 = new int[]{
            2130969922, 2130969923, 2130969924, 2130969980, 2130969981,
            2130969982
    };

    /**
     * Differs from G4 only in its first element: 16843958 here and 16842804 there. The last two
     * values are the same in both.
     */
    public static final int[] C4 = new int[]{
            16843958, 16844159, 2130969345
    };

    public static final int[] G4 = new int[]{
            16842804, 16844159, 2130969345
    };

    public static final int[] K4 = new int[]{
            2130968829, 2130969243
    };

    public static final int[] L4 = new int[]{
            2130969365, 2130969367, 2130969512, 2130969795, 2130969947
    };

    public static final int[] R4 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * Holds 23 values and is the array that contains 2130968597, the value E skips over.
     */
    public static final int[] S4 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
            16843375, 2130968597, 2130968617, 2130968619, 2130968638,
            2130968905, 2130969182, 2130969183, 2130969522, 2130969695,
            2130969969
    };

    public static final int[] T4 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969592, 2130969788
    };

    /**
     * Holds six consecutive values, 2130969456 through 2130969461.
     */
    public static final int[] U4 = new int[]{
            2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
            2130969461
    };

    public static final int[] V4 = new int[]{
            2130968643, 2130968646, 2130968999, 2130969501, 2130969503,
            2130969551, 2130969601, 2130969602, 2130969603, 2130969989
    };

    public static final int[] W4 = new int[]{
            2130969524, 2130969527
    };

    public static final int[] X4 = new int[]{
            2130968650, 2130968943, 2130969259, 2130969462, 2130969502,
            2130969702
    };

    public static final int[] Y4 = new int[]{
            2130968962, 2130969260
    };

    /**
     * Holds three consecutive values, 2130969847 through 2130969849.
     */
    public static final int[] Z4 = new int[]{
            2130969847, 2130969848, 2130969849
    };

    public static final int[] a5 = new int[]{
            16843093, 16843097, 16843173, 2130969370, 2130969659
    };

    public static final int[] g5 = new int[]{
            2130968676, 2130969021, 2130969210, 2130969211, 2130969216,
            2130969217, 2130969221, 2130969222, 2130969223, 2130969235,
            2130969236, 2130969237, 2130969248, 2130969433
    };

    public static final int[] v5 = new int[]{
            2130969153, 2130969219, 2130969435, 2130969535, 2130969541
    };

    /**
     * Holds four smaller-range values followed by 31 larger ones. Its first value, 16842931, is
     * the only element of b.
     */
    public static final int[] w5 = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968713, 2130968991,
            2130968992, 2130969010, 2130969021, 2130969153, 2130969211,
            2130969213, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969234, 2130969237,
            2130969238, 2130969433, 2130969659, 2130969667, 2130969789,
            2130969790, 2130969791, 2130969792, 2130969970
    };

    public static final int[] x5 = new int[]{
            2130968826, 2130969845
    };

    public static final int[] y5 = new int[]{
            2130968657, 2130968996, 2130968997, 2130968998, 2130969344,
            2130969420, 2130969430, 2130969507, 2130969517, 2130969529,
            2130969627, 2130969757, 2130969758, 2130969759, 2130969760,
            2130969761, 2130969971, 2130969972, 2130969973
    };

    public static final int[] z5 = new int[]{
            16843126, 16843465, 2130969532
    };

    public static final int[] A5 = new int[]{
            2130969774
    };

    public static final int[] B5 = new int[]{
            16842972, 16843551, 2130969302, 2130969502, 2130970034
    };

    public static final int[] C5 = new int[]{
            2130969403
    };

    public static final int[] E5 = new int[]{
            2130969452, 2130970026
    };

    public static final int[] H5 = new int[]{
            2130969534, 2130969540
    };

    /**
     * Opens with 16842948, the single value of C9, followed by two more smaller-range values and
     * nine larger ones.
     */
    public static final int[] I5 = new int[]{
            16842948, 16842987, 16842993, 2130969083, 2130969084, 2130969085,
            2130969086, 2130969087, 2130969261, 2130969625, 2130969732,
            2130969764
    };

    public static final int[] J5 = new int[]{
            2130969203
    };

    public static final int[] K5 = new int[]{
            2130968699
    };

    public static final int[] M5 = new int[]{
            16842804, 16843087, 16843088, 2130968963, 2130968966,
            2130969021, 2130969142, 2130969161, 2130969512, 2130969786,
            2130969787, 2130969945
    };

    public static final int[] N5 = new int[]{
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968644, 2130968645, 2130968659, 2130968831,
            2130968893, 2130968965, 2130969148, 2130969153, 2130969161,
            2130969184, 2130969258, 2130969604, 2130969605, 2130969643,
            2130969644, 2130969645, 2130969793, 2130969802, 2130970019,
            2130970035
    };

    /**
     * Holds ten values from 2130968925 to 2130968935. The run skips 2130968930, which is present
     * in n3.
     */
    public static final int[] O5 = new int[]{
            2130968925, 2130968926, 2130968927, 2130968928, 2130968929,
            2130968931, 2130968932, 2130968933, 2130968934, 2130968935
    };

    /**
     * Holds 11 values. Its first seven come from the same stretch as G0's tail: it has 2130968914
     * and 2130968917, which G0 lacks.
     */
    public static final int[] Z5 = new int[]{
            2130968912, 2130968913, 2130968914, 2130968915, 2130968916,
            2130968917, 2130968918, 2130969659, 2130969667, 2130969786,
            2130969787
    };

    public static final int[] a6 = new int[]{
            16843039, 16843040, 16843840, 2130968676, 2130968694,
            2130968924, 2130969659, 2130969667
    };

    public static final int[] g6 = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130968865,
            2130969151, 2130969152, 2130969246, 2130969247, 2130969453,
            2130969918, 2130969921, 2130969927, 2130969928, 2130969929,
            2130969933, 2130969934, 2130969935, 2130969941, 2130969976,
            2130969977, 2130969978, 2130969983
    };

    /**
     * Holds three consecutive values, 2130969729 through 2130969731.
     */
    public static final int[] D6 = new int[]{
            2130969729, 2130969730, 2130969731
    };

    public static final int[] E6 = new int[]{
            16843039, 2130968618, 2130968647, 2130968673, 2130968676,
            2130968677, 2130969021, 2130969421, 2130969659, 2130969667
    };

    public static final int[] P6 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969576
    };

    public static final int[] Q6 = new int[]{
            16842960, 2130968903
    };

    /**
     * Holds the same contents as h, but as a separate object.
     */
    public static final int[] R6 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Its single value also appears in i and j.
     */
    public static final int[] S6 = new int[]{
            16843161
    };

    public static final int[] T6 = new int[]{
            2130968967
    };

    public static final int[] U6 = new int[]{
            16843044, 16843045, 16843074, 2130969704, 2130969756, 2130969808,
            2130969809, 2130969813, 2130969930, 2130969931, 2130969932,
            2130969975, 2130969985, 2130969986
    };

    public static final int[] V6 = new int[]{
            2130970020
    };

    public static final int[] X6 = new int[]{
            16842754, 16842994, 16843087
    };

    /**
     * Holds 27 values from the run 2130969816 through 2130969844. The run skips 2130969838 and
     * 2130969841, so an element's index cannot be found by subtracting the first value from it.
     */
    public static final int[] Y6 = new int[]{
            2130969816, 2130969817, 2130969818, 2130969819, 2130969820,
            2130969821, 2130969822, 2130969823, 2130969824, 2130969825,
            2130969826, 2130969827, 2130969828, 2130969829, 2130969830,
            2130969831, 2130969832, 2130969833, 2130969834, 2130969835,
            2130969836, 2130969837, 2130969839, 2130969840, 2130969842,
            2130969843, 2130969844
    };

    /**
     * Holds twelve smaller-range values followed by four larger ones (2130969130, 2130969139,
     * 2130969850 and 2130969906), all four of which also appear in D.
     */
    public static final int[] A7 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
            2130969130, 2130969139, 2130969850, 2130969906
    };

    public static final int[] O7 = new int[]{
            2130969901
    };

    /**
     * Holds seven smaller-range values followed by a long larger-range run, which includes the
     * pair 2130969659 and 2130969667.
     */
    public static final int[] Q7 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968718, 2130968719, 2130968720, 2130968721,
            2130968722, 2130968723, 2130968724, 2130968725, 2130968726,
            2130968727, 2130968728, 2130968936, 2130968937, 2130968938,
            2130968939, 2130968940, 2130968941, 2130969030, 2130969031,
            2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
            2130969037, 2130969045, 2130969046, 2130969047, 2130969048,
            2130969049, 2130969050, 2130969052, 2130969053, 2130969057,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969546, 2130969547,
            2130969548, 2130969549, 2130969550, 2130969561, 2130969562,
            2130969563, 2130969589, 2130969590, 2130969591, 2130969659,
            2130969667, 2130969767, 2130969768, 2130969769, 2130969770,
            2130969771, 2130969772, 2130969773, 2130969799, 2130969800,
            2130969801
    };

    public static final int[] j9 = new int[]{
            16842804, 2130969038, 2130969039
    };

    /**
     * Shares the six consecutive values 2130968906 to 2130968911, and 2130969946, with a. It also
     * holds smaller-range values at its start, which a does not.
     */
    public static final int[] n9 = new int[]{
            16842927, 16843072, 2130968737, 2130968839, 2130968840,
            2130968906, 2130968907, 2130968908, 2130968909, 2130968910,
            2130968911, 2130969364, 2130969366, 2130969422, 2130969433,
            2130969510, 2130969511, 2130969576, 2130969794, 2130969796,
            2130969797, 2130969946, 2130969950, 2130969951, 2130969952,
            2130969953, 2130969954, 2130969955, 2130969957, 2130969958
    };

    public static final int[] o9 = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968676
    };

    public static final int[] x9 = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969987
    };

    public static final int[] y9 = new int[]{
            16842960, 2130968665, 2130968899, 2130968900, 2130969015,
            2130969260, 2130969499, 2130969551, 2130969765, 2130969988,
            2130969990
    };

    public static final int[] z9 = new int[]{
            2130968903, 2130969617, 2130969618, 2130969619, 2130969620
    };

    public static final int[] A9 = new int[]{
            16842752, 16842970, 2130969536, 2130969539, 2130969916
    };

    public static final int[] B9 = new int[]{
            16842964, 2130968676, 2130968677
    };

    /**
     * Holds the single value 16842948, which opens U1, V1, X1, T2 and I5 and is the second element
     * of U2.
     */
    public static final int[] C9 = new int[]{
            16842948
    };

    /**
     * Holds three smaller-range values and is the last array initialized, since the arrays are
     * built in declaration order.
     */
    public static final int[] D9 = new int[]{
            16842960, 16842994, 16842995
    };
}
