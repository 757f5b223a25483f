/*
 * Holds fixed lookup data and no behaviour: 316 int constants whose values, from 0 to 64, serve as
 * positions, and 130 int arrays of ids, each listing its entries in strictly ascending order. A
 * position has meaning only when applied to an array long enough to hold it, and nothing in the
 * class ties a given constant to a given array, so that pairing exists only in the code that reads
 * them. The constants are compile-time constants copied into callers. The arrays are created once
 * when the class is initialized and then shared by every reader, and no state changes after that.
 */
package app.ui.attrs;

/**
 * Styleable attribute id arrays and the indices of the attributes within them.
 */
public final class ThemeAttrIds {

    /**
     * Each attrIndex field is a constant variable, a static final int set from a literal. javac
     * copies its value into every class that uses it, and reading one neither loads nor
     * initializes this class, so a changed value reaches only callers that are recompiled. Because
     * they are constant expressions they can serve as switch case labels. Two names with the same
     * value, such as attrIndex8 and attrIndex15, both 0, cannot label cases in one switch without
     * a duplicate-label compile error.
     */
    public static final int attrIndex1 = 5;
    /**
     * An index selects by position alone. Applied to styleableAttrs1, which has 29 entries, the
     * value 24 reads 2130969341. Applied to styleableAttrs13, which has two entries, the same read
     * throws ArrayIndexOutOfBoundsException, because valid positions run from 0 to length minus
     * one.
     */
    public static final int attrIndex2 = 24;
    /**
     * Many constants share a value; attrIndex3 and attrIndex13 are both 1. The int keeps no trace
     * of which name produced it, so reading through either name gives the same slot of whatever
     * array it is applied to.
     */
    public static final int attrIndex3 = 1;
    public static final int attrIndex4 = 11;
    public static final int attrIndex5 = 20;
    public static final int attrIndex6 = 6;
    public static final int attrIndex7 = 25;
    /**
     * Position 0 is in range for every array except styleableAttrs4, which is empty and rejects
     * every index, 0 included.
     */
    public static final int attrIndex8 = 0;
    public static final int attrIndex9 = 2;
    public static final int attrIndex10 = 12;
    public static final int attrIndex11 = 21;
    public static final int attrIndex12 = 26;
    public static final int attrIndex13 = 1;
    public static final int attrIndex14 = 3;
    public static final int attrIndex15 = 0;
    public static final int attrIndex16 = 13;
    public static final int attrIndex17 = 22;
    public static final int attrIndex18 = 27;
    public static final int attrIndex19 = 4;
    public static final int attrIndex20 = 14;
    public static final int attrIndex21 = 23;
    /**
     * A value of 28 needs an array of at least 29 entries. styleableAttrs1 has exactly that many,
     * so 28 is its last slot and reads 2130969550 there; one more would run past its end.
     */
    public static final int attrIndex22 = 28;
    public static final int attrIndex23 = 6;
    public static final int attrIndex24 = 0;
    public static final int attrIndex25 = 15;
    public static final int attrIndex26 = 24;
    public static final int attrIndex27 = 0;
    public static final int attrIndex28 = 29;
    public static final int attrIndex29 = 7;
    public static final int attrIndex30 = 16;
    public static final int attrIndex31 = 25;
    public static final int attrIndex32 = 30;
    public static final int attrIndex33 = 0;
    public static final int attrIndex34 = 8;
    public static final int attrIndex35 = 17;
    public static final int attrIndex36 = 26;
    public static final int attrIndex37 = 0;
    public static final int attrIndex38 = 31;
    public static final int attrIndex39 = 1;
    public static final int attrIndex40 = 9;
    public static final int attrIndex41 = 0;
    public static final int attrIndex42 = 18;
    public static final int attrIndex43 = 27;
    public static final int attrIndex44 = 1;
    public static final int attrIndex45 = 32;
    public static final int attrIndex46 = 2;
    public static final int attrIndex47 = 1;
    public static final int attrIndex48 = 19;
    public static final int attrIndex49 = 28;
    public static final int attrIndex50 = 2;
    public static final int attrIndex51 = 33;
    public static final int attrIndex52 = 0;
    public static final int attrIndex53 = 0;
    public static final int attrIndex54 = 2;
    public static final int attrIndex55 = 20;
    public static final int attrIndex56 = 29;
    public static final int attrIndex57 = 3;
    public static final int attrIndex58 = 34;
    public static final int attrIndex59 = 1;
    public static final int attrIndex60 = 1;
    public static final int attrIndex61 = 3;
    public static final int attrIndex62 = 21;
    public static final int attrIndex63 = 30;
    public static final int attrIndex64 = 4;
    public static final int attrIndex65 = 35;
    public static final int attrIndex66 = 2;
    public static final int attrIndex67 = 2;
    public static final int attrIndex68 = 4;
    public static final int attrIndex69 = 22;
    public static final int attrIndex70 = 31;
    public static final int attrIndex71 = 5;
    public static final int attrIndex72 = 36;
    public static final int attrIndex73 = 3;
    public static final int attrIndex74 = 3;
    public static final int attrIndex75 = 5;
    public static final int attrIndex76 = 23;
    public static final int attrIndex77 = 32;
    public static final int attrIndex78 = 6;
    public static final int attrIndex79 = 37;
    public static final int attrIndex80 = 4;
    public static final int attrIndex81 = 4;
    public static final int attrIndex82 = 6;
    public static final int attrIndex83 = 24;
    public static final int attrIndex84 = 33;
    public static final int attrIndex85 = 7;
    public static final int attrIndex86 = 39;
    public static final int attrIndex87 = 5;
    public static final int attrIndex88 = 5;
    public static final int attrIndex89 = 7;
    public static final int attrIndex90 = 25;
    public static final int attrIndex91 = 34;
    public static final int attrIndex92 = 8;
    public static final int attrIndex93 = 40;
    public static final int attrIndex94 = 6;
    public static final int attrIndex95 = 6;
    public static final int attrIndex96 = 8;
    public static final int attrIndex97 = 35;
    public static final int attrIndex98 = 9;
    public static final int attrIndex99 = 41;
    public static final int attrIndex100 = 7;
    public static final int attrIndex101 = 7;
    public static final int attrIndex102 = 9;
    public static final int attrIndex103 = 0;
    public static final int attrIndex104 = 36;
    public static final int attrIndex105 = 10;
    public static final int attrIndex106 = 8;
    public static final int attrIndex107 = 8;
    public static final int attrIndex108 = 1;
    public static final int attrIndex109 = 37;
    public static final int attrIndex110 = 11;
    public static final int attrIndex111 = 0;
    public static final int attrIndex112 = 9;
    public static final int attrIndex113 = 9;
    public static final int attrIndex114 = 2;
    public static final int attrIndex115 = 38;
    public static final int attrIndex116 = 12;
    public static final int attrIndex117 = 1;
    public static final int attrIndex118 = 10;
    public static final int attrIndex119 = 3;
    public static final int attrIndex120 = 39;
    public static final int attrIndex121 = 13;
    public static final int attrIndex122 = 2;
    public static final int attrIndex123 = 0;
    public static final int attrIndex124 = 4;
    public static final int attrIndex125 = 40;
    public static final int attrIndex126 = 14;
    public static final int attrIndex127 = 3;
    public static final int attrIndex128 = 1;
    public static final int attrIndex129 = 0;
    public static final int attrIndex130 = 5;
    public static final int attrIndex131 = 41;
    public static final int attrIndex132 = 15;
    public static final int attrIndex133 = 4;
    public static final int attrIndex134 = 2;
    public static final int attrIndex135 = 0;
    public static final int attrIndex136 = 1;
    public static final int attrIndex137 = 6;
    /**
     * Values above 41 rule out every array of 42 or fewer entries, for example styleableAttrs26,
     * which holds 42 ids at positions 0 to 41.
     */
    public static final int attrIndex138 = 42;
    public static final int attrIndex139 = 16;
    public static final int attrIndex140 = 5;
    public static final int attrIndex141 = 3;
    public static final int attrIndex142 = 1;
    public static final int attrIndex143 = 2;
    public static final int attrIndex144 = 7;
    public static final int attrIndex145 = 43;
    public static final int attrIndex146 = 6;
    public static final int attrIndex147 = 4;
    public static final int attrIndex148 = 2;
    public static final int attrIndex149 = 3;
    public static final int attrIndex150 = 8;
    public static final int attrIndex151 = 44;
    public static final int attrIndex152 = 5;
    public static final int attrIndex153 = 3;
    public static final int attrIndex154 = 4;
    public static final int attrIndex155 = 9;
    public static final int attrIndex156 = 45;
    public static final int attrIndex157 = 3;
    public static final int attrIndex158 = 0;
    public static final int attrIndex159 = 6;
    public static final int attrIndex160 = 4;
    public static final int attrIndex161 = 5;
    public static final int attrIndex162 = 10;
    public static final int attrIndex163 = 46;
    public static final int attrIndex164 = 0;
    public static final int attrIndex165 = 10;
    public static final int attrIndex166 = 5;
    public static final int attrIndex167 = 6;
    public static final int attrIndex168 = 12;
    public static final int attrIndex169 = 47;
    public static final int attrIndex170 = 0;
    public static final int attrIndex171 = 1;
    public static final int attrIndex172 = 0;
    public static final int attrIndex173 = 11;
    public static final int attrIndex174 = 6;
    public static final int attrIndex175 = 7;
    public static final int attrIndex176 = 14;
    public static final int attrIndex177 = 48;
    public static final int attrIndex178 = 1;
    public static final int attrIndex179 = 1;
    public static final int attrIndex180 = 7;
    public static final int attrIndex181 = 49;
    public static final int attrIndex182 = 2;
    public static final int attrIndex183 = 0;
    public static final int attrIndex184 = 2;
    public static final int attrIndex185 = 0;
    public static final int attrIndex186 = 8;
    public static final int attrIndex187 = 0;
    public static final int attrIndex188 = 50;
    public static final int attrIndex189 = 3;
    public static final int attrIndex190 = 1;
    public static final int attrIndex191 = 3;
    public static final int attrIndex192 = 1;
    public static final int attrIndex193 = 9;
    public static final int attrIndex194 = 51;
    public static final int attrIndex195 = 4;
    public static final int attrIndex196 = 2;
    public static final int attrIndex197 = 4;
    public static final int attrIndex198 = 10;
    public static final int attrIndex199 = 0;
    public static final int attrIndex200 = 52;
    public static final int attrIndex201 = 5;
    public static final int attrIndex202 = 5;
    public static final int attrIndex203 = 0;
    public static final int attrIndex204 = 11;
    public static final int attrIndex205 = 1;
    public static final int attrIndex206 = 53;
    public static final int attrIndex207 = 6;
    public static final int attrIndex208 = 6;
    public static final int attrIndex209 = 1;
    public static final int attrIndex210 = 12;
    public static final int attrIndex211 = 2;
    public static final int attrIndex212 = 54;
    public static final int attrIndex213 = 7;
    public static final int attrIndex214 = 7;
    public static final int attrIndex215 = 13;
    public static final int attrIndex216 = 3;
    /**
     * attrIndex217 through attrIndex264 step from 57 up to 64. Read as positions, they fit only
     * arrays with at least 58 entries, such as styleableAttrs18, styleableAttrs60 or
     * styleableAttrs120.
     */
    public static final int attrIndex217 = 57;
    public static final int attrIndex218 = 8;
    public static final int attrIndex219 = 8;
    public static final int attrIndex220 = 0;
    public static final int attrIndex221 = 14;
    public static final int attrIndex222 = 4;
    public static final int attrIndex223 = 58;
    public static final int attrIndex224 = 9;
    public static final int attrIndex225 = 9;
    public static final int attrIndex226 = 1;
    public static final int attrIndex227 = 15;
    public static final int attrIndex228 = 0;
    public static final int attrIndex229 = 5;
    public static final int attrIndex230 = 59;
    public static final int attrIndex231 = 10;
    public static final int attrIndex232 = 10;
    public static final int attrIndex233 = 16;
    public static final int attrIndex234 = 1;
    public static final int attrIndex235 = 6;
    public static final int attrIndex236 = 60;
    public static final int attrIndex237 = 0;
    public static final int attrIndex238 = 11;
    public static final int attrIndex239 = 11;
    public static final int attrIndex240 = 0;
    public static final int attrIndex241 = 17;
    public static final int attrIndex242 = 2;
    public static final int attrIndex243 = 7;
    public static final int attrIndex244 = 61;
    public static final int attrIndex245 = 1;
    public static final int attrIndex246 = 12;
    public static final int attrIndex247 = 12;
    public static final int attrIndex248 = 1;
    public static final int attrIndex249 = 18;
    public static final int attrIndex250 = 8;
    public static final int attrIndex251 = 62;
    public static final int attrIndex252 = 13;
    public static final int attrIndex253 = 13;
    public static final int attrIndex254 = 2;
    public static final int attrIndex255 = 19;
    public static final int attrIndex256 = 0;
    public static final int attrIndex257 = 9;
    public static final int attrIndex258 = 63;
    public static final int attrIndex259 = 14;
    public static final int attrIndex260 = 14;
    public static final int attrIndex261 = 20;
    public static final int attrIndex262 = 1;
    public static final int attrIndex263 = 10;
    /**
     * 64 is the largest value among the constants. styleableAttrs120 has exactly 65 entries, so 64
     * is its last position there and reads 2130969437. In styleableAttrs18, with 127 entries, the
     * same value lands in the middle of the array.
     */
    public static final int attrIndex264 = 64;
    public static final int attrIndex265 = 15;
    public static final int attrIndex266 = 15;
    public static final int attrIndex267 = 0;
    public static final int attrIndex268 = 2;
    public static final int attrIndex269 = 11;
    public static final int attrIndex270 = 16;
    public static final int attrIndex271 = 16;
    public static final int attrIndex272 = 1;
    public static final int attrIndex273 = 3;
    public static final int attrIndex274 = 12;
    public static final int attrIndex275 = 0;
    public static final int attrIndex276 = 17;
    public static final int attrIndex277 = 19;
    public static final int attrIndex278 = 2;
    public static final int attrIndex279 = 4;
    public static final int attrIndex280 = 13;
    public static final int attrIndex281 = 1;
    public static final int attrIndex282 = 18;
    public static final int attrIndex283 = 20;
    public static final int attrIndex284 = 5;
    public static final int attrIndex285 = 14;
    public static final int attrIndex286 = 2;
    public static final int attrIndex287 = 0;
    public static final int attrIndex288 = 19;
    public static final int attrIndex289 = 0;
    public static final int attrIndex290 = 6;
    public static final int attrIndex291 = 15;
    public static final int attrIndex292 = 1;
    public static final int attrIndex293 = 20;
    public static final int attrIndex294 = 1;
    public static final int attrIndex295 = 0;
    public static final int attrIndex296 = 0;
    public static final int attrIndex297 = 7;
    public static final int attrIndex298 = 16;
    public static final int attrIndex299 = 2;
    public static final int attrIndex300 = 21;
    public static final int attrIndex301 = 1;
    public static final int attrIndex302 = 1;
    public static final int attrIndex303 = 0;
    public static final int attrIndex304 = 8;
    public static final int attrIndex305 = 17;
    public static final int attrIndex306 = 3;
    public static final int attrIndex307 = 22;
    public static final int attrIndex308 = 2;
    public static final int attrIndex309 = 2;
    public static final int attrIndex310 = 9;
    public static final int attrIndex311 = 18;
    public static final int attrIndex312 = 4;
    public static final int attrIndex313 = 23;
    public static final int attrIndex314 = 0;
    public static final int attrIndex315 = 10;
    /**
     * An array entry inserted or removed ahead of a slot changes which id every later position
     * selects. Arrays and the positions read against them therefore have to be edited together,
     * and callers recompiled, since these values are inlined.
     */
    public static final int attrIndex316 = 19;

    /**
     * All 130 arrays are allocated together by the static initializer when the class is
     * initialized, which the first read of any array field triggers. Only the reference is final.
     * Each field names one shared array, so a write such as styleableAttrs1[0] = x is seen by
     * every later reader in the same class loader. styleableAttrs1 holds 29 ids.
     */
    public static final int[] styleableAttrs1 = new int[]{2130968651, 2130968658, 2130968659, 2130968836, 2130968837,
            2130968838, 2130968839, 2130968840, 2130968841, 2130968880,
            2130968908, 2130968909, 2130968935, 2130969028, 2130969035,
            2130969041, 2130969042, 2130969045, 2130969059, 2130969082,
            2130969194, 2130969273, 2130969323, 2130969340, 2130969341,
            2130969430, 2130969434, 2130969538, 2130969550};
    /**
     * A one-entry array accepts only position 0. Its sole value, 16842931, also opens
     * styleableAttrs40 and styleableAttrs62. Each field is still a separate array object, so
     * comparing any two of these fields with == is false.
     */
    public static final int[] styleableAttrs2 = new int[]{16842931};
    /**
     * 16843071 recurs in larger arrays: at position 0 of styleableAttrs25 and position 11 of
     * styleableAttrs35. The same id sits at different positions in different arrays, which is why
     * a position belongs to one array.
     */
    public static final int[] styleableAttrs3 = new int[]{16843071};
    /**
     * styleableAttrs4 has length 0. A for-each over it runs no iterations, Arrays.binarySearch on
     * it returns -1, meaning insertion point 0, and any index, 0 included, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableAttrs4 = new int[]{};
    /**
     * Five of these six ids also appear in styleableAttrs1, but at other positions. 2130969028 is
     * at index 3 here and at index 13 there, so an index written for one of the two arrays selects
     * a different id in the other.
     */
    public static final int[] styleableAttrs5 = new int[]{2130968651, 2130968658, 2130968780, 2130969028,
            2130969434, 2130969550};
    public static final int[] styleableAttrs6 = new int[]{2130968959, 2130969066};
    /**
     * Within each array, entries below 17 million come before those above 2.13 billion, as
     * ascending order requires. styleableAttrs7 shows it: one small value, then seven large ones.
     */
    public static final int[] styleableAttrs7 = new int[]{16842994, 2130968709, 2130968710, 2130969183, 2130969184,
            2130969269, 2130969392, 2130969394};
    /**
     * styleableAttrs8 and styleableAttrs111 list the same six ids in the same order but are two
     * distinct arrays. Arrays.equals reports true, == reports false, and a write into one leaves
     * the other unchanged.
     */
    public static final int[] styleableAttrs8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    /**
     * Because entries are sorted, Arrays.binarySearch works on them. Searching styleableAttrs9 for
     * 16843161 returns 1. A missing key returns minus its insertion point minus one; for example,
     * 2130969378 in styleableAttrs75 falls between its two entries, giving insertion point 1 and a
     * result of -2.
     */
    public static final int[] styleableAttrs9 = new int[]{16842960, 16843161};
    /**
     * 16843161 is the first entry here, the last entry of styleableAttrs9 and the only entry of
     * styleableAttrs112. A search by value therefore finds it at index 0, 1 and 0 respectively.
     */
    public static final int[] styleableAttrs10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Three values below 17 million are followed by five larger ids, so the eight entries stay
     * strictly ascending even though 2130968935 recurs in several other arrays.
     */
    public static final int[] styleableAttrs11 = new int[]{16842964, 16843919, 16844096, 2130968935, 2130968960,
            2130969173, 2130969174, 2130969423};
    public static final int[] styleableAttrs12 = new int[]{2130969417, 2130969418, 2130969420, 2130969421};
    public static final int[] styleableAttrs13 = new int[]{2130969171, 2130969172};
    public static final int[] styleableAttrs14 = new int[]{16843033, 2130969408, 2130969536, 2130969537};
    public static final int[] styleableAttrs15 = new int[]{16843074, 2130969530, 2130969531, 2130969532};
    public static final int[] styleableAttrs16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120,
            16843666, 16843667};
    /**
     * styleableAttrs17 holds 21 ids at positions 0 to 20. It opens with 16842804, the same first
     * value as styleableAttrs16, styleableAttrs26, styleableAttrs77, styleableAttrs121 and
     * styleableAttrs123.
     */
    public static final int[] styleableAttrs17 = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648,
            2130968649, 2130968917, 2130968918, 2130968919, 2130968920,
            2130968922, 2130968923, 2130968924, 2130968925, 2130968984,
            2130969007, 2130969016, 2130969107, 2130969176, 2130969485,
            2130969514};
    /**
     * styleableAttrs18 is the longest array, with 127 entries, so indices 0 to 126 are valid.
     * Since no attrIndex constant exceeds 64, every one of them is in range here, whatever array
     * it was meant for.
     */
    public static final int[] styleableAttrs18 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
            2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968609, 2130968610, 2130968614,
            2130968619, 2130968620, 2130968621, 2130968622, 2130968644,
            2130968685, 2130968702, 2130968703, 2130968704, 2130968705,
            2130968706, 2130968712, 2130968713, 2130968733, 2130968742,
            2130968788, 2130968792, 2130968794, 2130968795, 2130968796,
            2130968797, 2130968798, 2130968805, 2130968806, 2130968813,
            2130968851, 2130968897, 2130968902, 2130968903, 2130968910,
            2130968912, 2130968927, 2130968928, 2130968931, 2130968932,
            2130968934, 2130969041, 2130969057, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969300, 2130969301, 2130969302, 2130969322,
            2130969324, 2130969345, 2130969348, 2130969349, 2130969350,
            2130969368, 2130969371, 2130969373, 2130969374, 2130969405,
            2130969406, 2130969446, 2130969496, 2130969498, 2130969499,
            2130969500, 2130969502, 2130969503, 2130969504, 2130969505,
            2130969509, 2130969510, 2130969553, 2130969554, 2130969555,
            2130969556, 2130969598, 2130969609, 2130969610, 2130969611,
            2130969612, 2130969613, 2130969614, 2130969615, 2130969616,
            2130969617, 2130969618};
    public static final int[] styleableAttrs19 = new int[]{2130968652, 2130968664, 2130968666, 2130969043,
            2130969227, 2130969280, 2130969597};
    public static final int[] styleableAttrs20 = new int[]{16843065, 2130969033, 2130969060, 2130969238, 2130969384,
            2130969386, 2130969563, 2130969566, 2130969568};
    /**
     * 2130969293, 2130969295 and 2130969296 sit at positions 8, 9 and 10 here, at 12, 13 and 14 in
     * styleableAttrs23, and at 0, 1 and 2 in styleableAttrs54. This is a worked case of one id
     * having a different position in each array.
     */
    public static final int[] styleableAttrs21 = new int[]{2130968662, 2130968935, 2130968972, 2130968973,
            2130968974, 2130968975, 2130968976, 2130969036, 2130969293,
            2130969295, 2130969296};
    public static final int[] styleableAttrs22 = new int[]{2130969077};
    public static final int[] styleableAttrs23 = new int[]{16843039, 16843840, 2130968662, 2130968673, 2130968674,
            2130968675, 2130968676, 2130968677, 2130968679, 2130968680,
            2130968681, 2130969023, 2130969293, 2130969295, 2130969296,
            2130969299, 2130969377, 2130969380};
    public static final int[] styleableAttrs24 = new int[]{2130968626};
    public static final int[] styleableAttrs25 = new int[]{16843071, 16843072, 2130968716, 2130968718, 2130968719,
            2130968721, 2130968722, 2130968723, 2130968842, 2130968843,
            2130968845, 2130968846, 2130968848};
    /**
     * styleableAttrs26 holds 42 ids, seven small ones first, so positions 0 to 41 are valid and 42
     * or more overrun it.
     */
    public static final int[] styleableAttrs26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039,
            16843087, 16843237, 2130968736, 2130968737, 2130968740,
            2130968741, 2130968743, 2130968744, 2130968745, 2130968747,
            2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
            2130968753, 2130968758, 2130968759, 2130968760, 2130968762,
            2130968773, 2130968774, 2130968775, 2130968776, 2130968777,
            2130968778, 2130968779, 2130968949, 2130969034, 2130969046,
            2130969051, 2130969357, 2130969377, 2130969380, 2130969388,
            2130969511, 2130969515};
    public static final int[] styleableAttrs27 = new int[]{2130968735, 2130968754, 2130968755, 2130968756,
            2130969375, 2130969395, 2130969397};
    public static final int[] styleableAttrs28 = new int[]{2130969061, 2130969063, 2130969065};
    public static final int[] styleableAttrs29 = new int[]{2130968768, 2130968771};
    public static final int[] styleableAttrs30 = new int[]{2130968769, 2130969219, 2130969376};
    /**
     * styleableAttrs31 holds 20 ids, all above 2.13 billion, at positions 0 to 19.
     */
    public static final int[] styleableAttrs31 = new int[]{2130968784, 2130968785, 2130968849, 2130968962,
            2130968963, 2130968964, 2130968965, 2130968966, 2130968967,
            2130968968, 2130968971, 2130969018, 2130969230, 2130969362,
            2130969364, 2130969424, 2130969538, 2130969540, 2130969541,
            2130969552};
    public static final int[] styleableAttrs32 = new int[]{2130969115, 2130969116};
    public static final int[] styleableAttrs33 = new int[]{16843173, 16843551, 2130968627};
    public static final int[] styleableAttrs34 = new int[]{16843015, 2130968707, 2130968714, 2130968715};
    /**
     * styleableAttrs35 and styleableAttrs38 match through position 12. After that,
     * styleableAttrs38 inserts 16843189 and 16843190, so position 13 reads 16843551 here but
     * 16843189 there. An index fitted to one array drifts by two in the other.
     */
    public static final int[] styleableAttrs35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
            16842999, 16843000, 16843001, 16843002, 16843039,
            16843040, 16843071, 16843072, 16843551, 16843552,
            16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843701, 16843702,
            16843770, 16843840, 2130968635, 2130968668, 2130968669,
            2130968670, 2130968731, 2130968831, 2130968832, 2130968916,
            2130968987, 2130968988, 2130968989, 2130968990, 2130968991,
            2130968992, 2130968993, 2130968994, 2130968995, 2130968996,
            2130968997, 2130968998, 2130968999, 2130969001, 2130969002,
            2130969003, 2130969004, 2130969005, 2130969117, 2130969118,
            2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
            2130969124, 2130969125, 2130969126, 2130969127, 2130969128,
            2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
            2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
            2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
            2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
            2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969160, 2130969161, 2130969162, 2130969163, 2130969164,
            2130969165, 2130969166, 2130969167, 2130969263, 2130969264,
            2130969308, 2130969316, 2130969572, 2130969574, 2130969599};
    /**
     * styleableAttrs36 begins with 16842948 like styleableAttrs35. Its second entry is 16842965
     * instead of 16842960, and its contents differ further on, so positions in the two arrays do
     * not line up.
     */
    public static final int[] styleableAttrs36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968,
            16842969, 16842972, 16843039, 16843040, 16843071,
            16843072, 16843699, 16843700, 16843840, 2130968668,
            2130968669, 2130968670, 2130968731, 2130968828, 2130968831,
            2130968832, 2130968987, 2130968988, 2130968989, 2130968990,
            2130968991, 2130968992, 2130968993, 2130968994, 2130968995,
            2130968996, 2130968997, 2130968998, 2130968999, 2130969001,
            2130969002, 2130969003, 2130969004, 2130969005, 2130969109,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
            2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969148, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156,
            2130969157, 2130969158, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969170};
    public static final int[] styleableAttrs37 = new int[]{2130968834, 2130969320};
    /**
     * Besides the two extra ids near the start, styleableAttrs38 has 2130968896 that
     * styleableAttrs35 lacks and ends at 2130969574 without the final 2130969599. This gives 112
     * entries against the 110 in styleableAttrs35.
     */
    public static final int[] styleableAttrs38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997,
            16842999, 16843000, 16843001, 16843002, 16843039,
            16843040, 16843071, 16843072, 16843189, 16843190,
            16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560,
            16843701, 16843702, 16843770, 16843840, 2130968635,
            2130968668, 2130968669, 2130968670, 2130968731, 2130968831,
            2130968832, 2130968896, 2130968916, 2130968987, 2130968988,
            2130968989, 2130968990, 2130968991, 2130968992, 2130968993,
            2130968994, 2130968995, 2130968996, 2130968997, 2130968998,
            2130968999, 2130969001, 2130969002, 2130969003, 2130969004,
            2130969005, 2130969117, 2130969118, 2130969119, 2130969120,
            2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
            2130969126, 2130969127, 2130969128, 2130969129, 2130969130,
            2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
            2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
            2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
            2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
            2130969151, 2130969152, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969158, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969263, 2130969264, 2130969308, 2130969316,
            2130969572, 2130969574};
    public static final int[] styleableAttrs39 = new int[]{2130969103, 2130969422};
    public static final int[] styleableAttrs40 = new int[]{16842931, 2130969112, 2130969113, 2130969114,
            2130969159, 2130969168, 2130969169};
    public static final int[] styleableAttrs41 = new int[]{2130968643, 2130968874, 2130968875, 2130968876,
            2130968877, 2130968878, 2130968879, 2130968881, 2130968882};
    public static final int[] styleableAttrs42 = new int[]{2130968641, 2130968642, 2130968667, 2130968787,
            2130968921, 2130969022, 2130969404, 2130969518};
    public static final int[] styleableAttrs43 = new int[]{2130968783, 2130968935, 2130968969, 2130969034,
            2130969388, 2130969393};
    public static final int[] styleableAttrs44 = new int[]{2130968671, 2130968672};
    /**
     * styleableAttrs45 holds 17 ids. Its first value, 16842766, also opens styleableAttrs80 and
     * styleableAttrs106.
     */
    public static final int[] styleableAttrs45 = new int[]{16842766, 2130968662, 2130968663, 2130968684,
            2130968935, 2130968949, 2130968977, 2130968978, 2130969034,
            2130969044, 2130969229, 2130969339, 2130969357, 2130969377,
            2130969380, 2130969388, 2130969593};
    /**
     * The only entry, 2130968671, is also position 0 of styleableAttrs44, so index 0 reads the
     * same id from both arrays; index 1 works only on the longer one.
     */
    public static final int[] styleableAttrs46 = new int[]{2130968671};
    public static final int[] styleableAttrs47 = new int[]{2130969091, 2130969177};
    public static final int[] styleableAttrs48 = new int[]{2130969008, 2130969009, 2130969010, 2130969011,
            2130969012, 2130969013, 2130969014};
    public static final int[] styleableAttrs49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
            2130969006, 2130969015, 2130969016, 2130969017, 2130969579};
    public static final int[] styleableAttrs50 = new int[]{16843017, 16843264, 2130969019};
    public static final int[] styleableAttrs51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
            16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051};
    public static final int[] styleableAttrs52 = new int[]{16843173, 16844052};
    public static final int[] styleableAttrs53 = new int[]{2130968634, 2130968701, 2130968850, 2130968871,
            2130969291, 2130969358, 2130969359, 2130969360, 2130969602};
    public static final int[] styleableAttrs54 = new int[]{2130969293, 2130969295, 2130969296, 2130969299};
    /**
     * From position 1 onward this array repeats all of styleableAttrs124 shifted by one. 16843770
     * is at index 10 here but index 9 there, so a position written for one array is off by one in
     * the other.
     */
    public static final int[] styleableAttrs55 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130968873, 2130969021, 2130969263,
            2130969265, 2130969572, 2130969574};
    /**
     * styleableAttrs56 and styleableAttrs58 both have 20 entries and agree through position 15. At
     * position 16 this array reads 2130969604 and styleableAttrs58 reads 2130969603. From there on
     * each slot of this array holds the id one slot further along in the other.
     */
    public static final int[] styleableAttrs56 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840,
            2130968873, 2130969021, 2130969263, 2130969265, 2130969572,
            2130969574, 2130969604, 2130969605, 2130969606, 2130969607};
    /**
     * styleableAttrs57 holds 12 ids at positions 0 to 11. It shares 2130968873 and 2130969021 with
     * styleableAttrs55 through styleableAttrs59, at position 0 and 2 here against 12 and 13 in
     * styleableAttrs55.
     */
    public static final int[] styleableAttrs57 = new int[]{2130968873, 2130968916, 2130969021, 2130969099,
            2130969265, 2130969308, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969398, 2130969572};
    public static final int[] styleableAttrs58 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840,
            2130968873, 2130969021, 2130969263, 2130969265, 2130969572,
            2130969574, 2130969603, 2130969604, 2130969605, 2130969606};
    public static final int[] styleableAttrs59 = new int[]{2130969021, 2130969265, 2130969266, 2130969267,
            2130969282, 2130969284, 2130969285, 2130969576, 2130969577,
            2130969578};
    /**
     * styleableAttrs60 holds 68 entries, so indices up to 67 are valid. Its run of 2130969117
     * onward skips 2130969148, which the similar runs in styleableAttrs35, styleableAttrs36 and
     * styleableAttrs38 include, so positions after that point differ from theirs.
     */
    public static final int[] styleableAttrs60 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000,
            16843001, 16843002, 16843701, 16843702, 2130968668,
            2130968669, 2130968670, 2130968731, 2130968831, 2130968832,
            2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
            2130969122, 2130969123, 2130969124, 2130969125, 2130969126,
            2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
            2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969142, 2130969143, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969149, 2130969150, 2130969151, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969158, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969165, 2130969166, 2130969167, 2130969228,
            2130969232, 2130969237, 2130969241};
    /**
     * Five small ids precede four large ones, nine in all. 16842948 at position 1 here is position
     * 0 in styleableAttrs35, styleableAttrs36 and styleableAttrs38.
     */
    public static final int[] styleableAttrs61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048,
            2130968909, 2130968911, 2130969233, 2130969387};
    public static final int[] styleableAttrs62 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableAttrs63 = new int[]{2130969058, 2130969062};
    public static final int[] styleableAttrs64 = new int[]{16843436, 16843437};
    public static final int[] styleableAttrs65 = new int[]{2130968653, 2130968654, 2130968655, 2130968656};
    public static final int[] styleableAttrs66 = new int[]{2130969196, 2130969197, 2130969198, 2130969199,
            2130969200};
    public static final int[] styleableAttrs67 = new int[]{16843296};
    public static final int[] styleableAttrs68 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130968662, 2130968663, 2130968858, 2130968935,
            2130969045, 2130969047, 2130969048, 2130969049, 2130969052,
            2130969053, 2130969357, 2130969377, 2130969380, 2130969425,
            2130969427};
    public static final int[] styleableAttrs69 = new int[]{2130968734, 2130969375, 2130969397};
    public static final int[] styleableAttrs70 = new int[]{16843277, 2130968883, 2130968884, 2130968885,
            2130968886, 2130969279, 2130969347, 2130969619, 2130969620,
            2130969621};
    public static final int[] styleableAttrs71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969075,
            2130969084, 2130969085, 2130969092, 2130969093, 2130969097};
    public static final int[] styleableAttrs72 = new int[]{16843237, 2130968720, 2130968736, 2130968738, 2130968739,
            2130968740, 2130969357, 2130969377, 2130969380, 2130969419,
            2130969425, 2130969427};
    /**
     * styleableAttrs73 and styleableAttrs74 hold identical contents, two ids each, as separate
     * arrays. Arrays.equals on them is true and == is false.
     */
    public static final int[] styleableAttrs73 = new int[]{2130968714, 2130969594};
    public static final int[] styleableAttrs74 = new int[]{2130968714, 2130969594};
    public static final int[] styleableAttrs75 = new int[]{2130969377, 2130969380};
    /**
     * styleableAttrs76 and styleableAttrs77 differ only at position 0, 16843958 against 16842804.
     * Positions 1 and 2 read the same two ids from either array.
     */
    public static final int[] styleableAttrs76 = new int[]{16843958, 16844159, 2130969176};
    public static final int[] styleableAttrs77 = new int[]{16842804, 16844159, 2130969176};
    public static final int[] styleableAttrs78 = new int[]{2130968770, 2130969102};
    public static final int[] styleableAttrs79 = new int[]{2130969272, 2130969431, 2130969539};
    public static final int[] styleableAttrs80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * styleableAttrs81 holds 23 ids, 13 small then 10 large. It starts with 16842754, one of the
     * smallest values in the class, bettered only by 16842752 in styleableAttrs127.
     */
    public static final int[] styleableAttrs81 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
            16843375, 2130968591, 2130968611, 2130968613, 2130968633, 2130968835,
            2130969052, 2130969053, 2130969281, 2130969385, 2130969558};
    public static final int[] styleableAttrs82 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055,
            16843056, 16843057, 2130969338, 2130969428};
    public static final int[] styleableAttrs83 = new int[]{2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247};
    public static final int[] styleableAttrs84 = new int[]{2130968635, 2130968916, 2130969262, 2130969264,
            2130969308, 2130969572};
    public static final int[] styleableAttrs85 = new int[]{2130969283, 2130969286};
    public static final int[] styleableAttrs86 = new int[]{2130968639, 2130968872, 2130969109, 2130969248,
            2130969263, 2130969389};
    public static final int[] styleableAttrs87 = new int[]{2130968889, 2130969110};
    public static final int[] styleableAttrs88 = new int[]{2130969482, 2130969483, 2130969484};
    public static final int[] styleableAttrs89 = new int[]{2130968662, 2130968935, 2130969074, 2130969079,
            2130969080, 2130969083, 2130969095, 2130969096, 2130969097,
            2130969106, 2130969234};
    public static final int[] styleableAttrs90 = new int[]{2130969027, 2130969235};
    public static final int[] styleableAttrs91 = new int[]{16842964, 16842973, 16843039, 2130968935, 2130969027,
            2130969074, 2130969076, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969084, 2130969085, 2130969086, 2130969087,
            2130969088, 2130969089, 2130969090, 2130969094, 2130969097,
            2130969234, 2130969377, 2130969380};
    public static final int[] styleableAttrs92 = new int[]{2130968766, 2130969481};
    public static final int[] styleableAttrs93 = new int[]{2130968913, 2130968914, 2130968915, 2130969175,
            2130969224, 2130969231, 2130969268, 2130969277, 2130969287,
            2130969559, 2130969560, 2130969561};
    public static final int[] styleableAttrs94 = new int[]{16843126, 16843465, 2130969290};
    public static final int[] styleableAttrs95 = new int[]{2130969416};
    public static final int[] styleableAttrs96 = new int[]{16842972, 16843551, 2130969148, 2130969263, 2130969599};
    public static final int[] styleableAttrs97 = new int[]{2130969219};
    public static final int[] styleableAttrs98 = new int[]{2130969239, 2130969596};
    public static final int[] styleableAttrs99 = new int[]{2130969292, 2130969298};
    /**
     * styleableAttrs100 holds 12 ids, three small ones first, so indices 0 to 11 are valid.
     */
    public static final int[] styleableAttrs100 = new int[]{16842948, 16842987, 16842993, 2130968979, 2130968980,
            2130968981, 2130968982, 2130968983, 2130969111, 2130969356,
            2130969403, 2130969409};
    public static final int[] styleableAttrs101 = new int[]{2130969068};
    public static final int[] styleableAttrs102 = new int[]{2130968678};
    public static final int[] styleableAttrs103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968773,
            2130968827, 2130968890, 2130969024, 2130969054, 2130969108,
            2130969342, 2130969343, 2130969365, 2130969366, 2130969429,
            2130969438, 2130969600};
    public static final int[] styleableAttrs104 = new int[]{2130968853, 2130968854, 2130968855, 2130968856, 2130968857,
            2130968859, 2130968860, 2130968861, 2130968862, 2130968863};
    public static final int[] styleableAttrs105 = new int[]{2130968842, 2130968843, 2130968844, 2130968845,
            2130968846, 2130968847, 2130968848, 2130969377,
            2130969380, 2130969425, 2130969427};
    /**
     * styleableAttrs106 holds 22 ids. 2130969563 and 2130969565 appear here and also in
     * styleableAttrs20, at positions 18 and 20 here against 6 and 7 there.
     */
    public static final int[] styleableAttrs106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487,
            2130969025, 2130969026, 2130969104, 2130969105,
            2130969519, 2130969520, 2130969521, 2130969522,
            2130969523, 2130969527, 2130969528, 2130969529,
            2130969533, 2130969563, 2130969564, 2130969565,
            2130969567};
    public static final int[] styleableAttrs107 = new int[]{2130969400, 2130969401, 2130969402};
    public static final int[] styleableAttrs108 = new int[]{16843039, 2130968612, 2130968636, 2130968657,
            2130968662, 2130968663, 2130968935, 2130969225};
    public static final int[] styleableAttrs109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969323};
    public static final int[] styleableAttrs110 = new int[]{16842960, 2130968833};
    /**
     * Same six ids, in the same order, as styleableAttrs8. It is a separate object, so the two can
     * be changed independently and are never == to each other.
     */
    public static final int[] styleableAttrs111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532,
            16843533};
    public static final int[] styleableAttrs112 = new int[]{16843161};
    public static final int[] styleableAttrs113 = new int[]{2130968891};
    public static final int[] styleableAttrs114 = new int[]{16843044, 16843045, 16843074, 2130969391, 2130969407,
            2130969442, 2130969443, 2130969447, 2130969524, 2130969525,
            2130969526, 2130969562, 2130969569, 2130969570};
    public static final int[] styleableAttrs115 = new int[]{2130969594};
    public static final int[] styleableAttrs116 = new int[]{16842754, 16842994, 16843087};
    /**
     * styleableAttrs117 holds 26 ids, all large and all close together, so positions 0 to 25 are
     * valid.
     */
    public static final int[] styleableAttrs117 = new int[]{2130969450, 2130969452, 2130969454, 2130969455,
            2130969456, 2130969457, 2130969458, 2130969459, 2130969460,
            2130969461, 2130969462, 2130969463, 2130969464, 2130969465,
            2130969466, 2130969467, 2130969468, 2130969469, 2130969470,
            2130969471, 2130969472, 2130969473, 2130969474, 2130969476,
            2130969477, 2130969480};
    /**
     * styleableAttrs118 holds 16 ids, 12 small then four large, and ends with 2130969514, the same
     * final value as styleableAttrs17.
     */
    public static final int[] styleableAttrs118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
            16842907, 16843105, 16843106, 16843107, 16843108,
            16843692, 16844165, 2130969007, 2130969016, 2130969485, 2130969514};
    public static final int[] styleableAttrs119 = new int[]{2130969512};
    /**
     * styleableAttrs120 holds 65 ids, so its positions run from 0 to 64. That is exactly the range
     * of the attrIndex values, the largest being 64.
     */
    public static final int[] styleableAttrs120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
            2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698, 2130968699,
            2130968700, 2130968865, 2130968866, 2130968867, 2130968868,
            2130968869, 2130968870, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968945, 2130968946, 2130968952, 2130968953,
            2130968954, 2130968955, 2130968956, 2130968957, 2130968958,
            2130968961, 2130969029, 2130969030, 2130969031, 2130969032,
            2130969037, 2130969038, 2130969039, 2130969040, 2130969303,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969317,
            2130969318, 2130969319, 2130969335, 2130969336, 2130969337,
            2130969377, 2130969380, 2130969411, 2130969412, 2130969413,
            2130969414, 2130969415, 2130969435, 2130969436, 2130969437};
    public static final int[] styleableAttrs121 = new int[]{16842804, 2130968947, 2130968948};
    /**
     * styleableAttrs122 holds 30 ids. It shares the run 2130968836 to 2130968841 with
     * styleableAttrs1, at positions 5 to 10 here against 3 to 8 there.
     */
    public static final int[] styleableAttrs122 = new int[]{16842927, 16843072, 2130968708, 2130968781, 2130968782,
            2130968836, 2130968837, 2130968838, 2130968839, 2130968840,
            2130968841, 2130969194, 2130969195, 2130969226, 2130969234,
            2130969270, 2130969271, 2130969323, 2130969430, 2130969432,
            2130969433, 2130969538, 2130969542, 2130969543, 2130969544,
            2130969545, 2130969546, 2130969547, 2130969548, 2130969549};
    public static final int[] styleableAttrs123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968662};
    /**
     * Every entry here is below 17 million. The 11 ids match styleableAttrs55 positions 1 to 11
     * and styleableAttrs56 onward only in part, so no index carries over between them.
     */
    public static final int[] styleableAttrs124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770,
            16843840};
    public static final int[] styleableAttrs125 = new int[]{16842960, 2130968650, 2130968829, 2130968830, 2130968930,
            2130969110, 2130969260, 2130969308, 2130969410, 2130969571,
            2130969573};
    public static final int[] styleableAttrs126 = new int[]{2130968833, 2130969352, 2130969353, 2130969354, 2130969355};
    /**
     * 16842752 at position 0 is the smallest value in any array, and 2130969621 in
     * styleableAttrs70 is the largest. Their difference, 2114126869, stays below Integer.MAX_VALUE
     * of 2147483647. A subtraction-based comparison between any two entries in the class therefore
     * cannot overflow.
     */
    public static final int[] styleableAttrs127 = new int[]{16842752, 16842970, 2130969294, 2130969297, 2130969516};
    public static final int[] styleableAttrs128 = new int[]{16842964, 2130968662, 2130968663};
    /**
     * The single entry, 16842948, also opens styleableAttrs35, styleableAttrs36, styleableAttrs38,
     * styleableAttrs60 and styleableAttrs100. A search by value finds it at index 0 in each.
     */
    public static final int[] styleableAttrs129 = new int[]{16842948};
    /**
     * styleableAttrs130 holds three small ids in ascending order. Positions 0 to 2 are valid, and
     * any attrIndex value of 3 or more overruns it.
     */
    public static final int[] styleableAttrs130 = new int[]{16842960, 16842994, 16842995};
}
