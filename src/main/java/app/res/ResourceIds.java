/*
 * Holds fixed tables of integer ids, plus named positions into some of them, as static finals with
 * no methods and no other state. Each array is in strictly ascending numeric order, so no array
 * repeats an id, but one id often sits at different positions in different arrays. A constant
 * attrsN_indexK always equals K and names slot K of attrsN only, so it must never be used to index
 * another array. The position fields are constant ints, so Java copies their values into every
 * class that reads them at compile time, and changing one here means rebuilding those classes as
 * well.
 */
package app.res;

/**
 * Attribute id arrays for styled views, each followed by the positions of its
 * attributes within that array.
 */
public final class ResourceIds {
    /**
     * Twenty-nine ids with no position constants in this class, so a slot is found by counting
     * from 0: 2130969104 sits in slot 12, and the run 2130968989 to 2130968994 fills slots 3 to 8.
     * The same six-id run fills slots 5 to 10 of attrs127, showing how one id changes position
     * between arrays.
     */
    public static final int[] attrs1 = {2130968660, 2130968668, 2130968669, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969032, 2130969065, 2130969066, 2130969104, 2130969229, 2130969236, 2130969242, 2130969243, 2130969247, 2130969270, 2130969336, 2130969481, 2130969633, 2130969744, 2130969770, 2130969771, 2130969941, 2130969945, 2130970100, 2130970113};
    /**
     * A one-element array whose only valid index is 0. Its id 16842931 also opens attrs40, attrs65
     * and attrs96, each at slot 0, but those arrays continue with different ids after it.
     */
    public static final int[] attrs2 = {16842931};
    public static final int[] attrs3 = {16843071};
    /**
     * attrs4 has length 0, so it holds no ids and has no valid position. Any index into it, even
     * 0, throws ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] attrs4 = new int[0];
    /**
     * Shares five of its six ids with attrs1 but at other slots: 2130969229, 2130969945 and
     * 2130970113 sit at slots 3, 4 and 5 here and at slots 13, 26 and 28 in attrs1. Only
     * 2130968912, at slot 2, is not in attrs1.
     */
    public static final int[] attrs5 = {2130968660, 2130968668, 2130968912, 2130969229, 2130969945, 2130970113};
    public static final int[] attrs6 = {2130969133, 2130969280};
    public static final int[] attrs7 = {16842994, 2130968732, 2130968733, 2130969468, 2130969469, 2130969628, 2130969882, 2130969887};
    /**
     * Holds the same six ids in the same order as attrs116, yet each initializer creates its own
     * array. So attrs8 == attrs116 is false while Arrays.equals(attrs8, attrs116) is true, and an
     * edit to one list does not carry over to the other.
     */
    public static final int[] attrs8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrs9 = {16842960, 16843161};
    /**
     * Opens with 16843161, which is also the only element of attrs117 and slot 1 of attrs9. Its
     * remaining three ids, 16843849 to 16843851, run consecutively in slots 1 to 3.
     */
    public static final int[] attrs10 = {16843161, 16843849, 16843850, 16843851};
    /**
     * Eight ids, every one of which has a constant below. attrs11[attrs11_index3] is 2130969104,
     * an id that this class also places at slot 1 of attrs21, attrs44 and attrs94.
     */
    public static final int[] attrs11 = {16842964, 16843919, 16844096, 2130969104, 2130969134, 2130969458, 2130969459, 2130969931};
    /**
     * Each constant in this group repeats its own suffix as its value. For example, attrs11_index5
     * is 5, and attrs11[5] gives 2130969458, the first of the adjacent pair 2130969458 and
     * 2130969459.
     */
    public static final int attrs11_index0 = 0;
    public static final int attrs11_index1 = 1;
    public static final int attrs11_index2 = 2;
    public static final int attrs11_index3 = 3;
    public static final int attrs11_index4 = 4;
    public static final int attrs11_index5 = 5;
    public static final int attrs11_index6 = 6;
    public static final int attrs11_index7 = 7;
    /**
     * Four ids with no position constants. Slots 0 and 1 hold the adjacent 2130969924 and
     * 2130969925, and slots 2 and 3 hold 2130969928 and 2130969929.
     */
    public static final int[] attrs12 = {2130969924, 2130969925, 2130969928, 2130969929};
    /**
     * Three consecutive ids, 2130969454 to 2130969456, each with a named slot, so attrs13_index2
     * reads 2130969456.
     */
    public static final int[] attrs13 = {2130969454, 2130969455, 2130969456};
    public static final int attrs13_index0 = 0;
    public static final int attrs13_index1 = 1;
    public static final int attrs13_index2 = 2;
    /**
     * Four ids with no constants. Slot 0 holds the single eight-digit value 16843033, and the
     * other three slots hold the larger ten-digit ids that follow it in ascending order.
     */
    public static final int[] attrs14 = {16843033, 2130969914, 2130970098, 2130970099};
    public static final int[] attrs15 = {16843074, 2130970074, 2130970075, 2130970076};
    public static final int[] attrs16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two ids with no constants. Slots 16 to 21 hold 2130969201, 2130969210, 2130969375,
     * 2130969461, 2130969995 and 2130970050. Four of these, all but 2130969375 and 2130969461,
     * close attrs123 at slots 12 to 15, so the same id sits four slots lower in attrs123.
     */
    public static final int[] attrs17 = {16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130969082, 2130969083, 2130969085, 2130969086, 2130969088, 2130969089, 2130969090, 2130969091, 2130969108, 2130969170, 2130969201, 2130969210, 2130969375, 2130969461, 2130969995, 2130970050};
    /**
     * 127 ids with no position constants. Slot 0 is 16842839 and slot 1 is 16842926, and every
     * later slot holds a ten-digit id. With no named slots, any insertion here moves every later
     * id by one, so any use that relies on a counted slot has to be recounted.
     */
    public static final int[] attrs18 = {16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968619, 2130968625, 2130968626, 2130968627, 2130968628, 2130968649, 2130968705, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968735, 2130968736, 2130968846, 2130968856, 2130968925, 2130968926, 2130968927, 2130968929, 2130968930, 2130968931, 2130968932, 2130968949, 2130968951, 2130968962, 2130969004, 2130969055, 2130969060, 2130969061, 2130969068, 2130969073, 2130969095, 2130969096, 2130969100, 2130969101, 2130969103, 2130969242, 2130969261, 2130969464, 2130969465, 2130969466, 2130969467, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969697, 2130969698, 2130969699, 2130969743, 2130969745, 2130969778, 2130969780, 2130969781, 2130969782, 2130969827, 2130969832, 2130969834, 2130969835, 2130969898, 2130969899, 2130969958, 2130970018, 2130970020, 2130970021, 2130970022, 2130970024, 2130970025, 2130970026, 2130970027, 2130970038, 2130970039, 2130970115, 2130970116, 2130970118, 2130970119, 2130970183, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204, 2130970205, 2130970206, 2130970207};
    /**
     * Twelve ids, all named from attrs19_index0 to attrs19_index11. The last two, 2130970180 and
     * 2130970181, are adjacent values in slots 10 and 11.
     */
    public static final int[] attrs19 = {2130968661, 2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130969244, 2130969245, 2130969550, 2130969644, 2130970180, 2130970181};
    public static final int attrs19_index0 = 0;
    public static final int attrs19_index1 = 1;
    public static final int attrs19_index2 = 2;
    public static final int attrs19_index3 = 3;
    public static final int attrs19_index4 = 4;
    public static final int attrs19_index5 = 5;
    public static final int attrs19_index6 = 6;
    public static final int attrs19_index7 = 7;
    public static final int attrs19_index8 = 8;
    public static final int attrs19_index9 = 9;
    public static final int attrs19_index10 = 10;
    public static final int attrs19_index11 = 11;
    /**
     * Nine ids. The constants below name slots 1 to 8 only, so slot 0, holding 16843065, has no
     * constant here. attrs20_index6 reads 2130970130, which attrs111 holds at slot 18.
     */
    public static final int[] attrs20 = {16843065, 2130969234, 2130969271, 2130969580, 2130969869, 2130969873, 2130970130, 2130970133, 2130970135};
    /**
     * Naming starts at 1 because slot 0 has no constant. attrs20[attrs20_index1] is 2130969234.
     */
    public static final int attrs20_index1 = 1;
    public static final int attrs20_index2 = 2;
    public static final int attrs20_index3 = 3;
    public static final int attrs20_index4 = 4;
    public static final int attrs20_index5 = 5;
    public static final int attrs20_index6 = 6;
    public static final int attrs20_index7 = 7;
    public static final int attrs20_index8 = 8;
    /**
     * Twelve ids, all named. 2130969104 is slot 1 here. Slots 9, 10 and 11 hold 2130969690,
     * 2130969692 and 2130969693, which attrs23 holds at slots 16 to 18 and attrs57 at slots 3 to
     * 5.
     */
    public static final int[] attrs21 = {2130968670, 2130969104, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969237, 2130969632, 2130969690, 2130969692, 2130969693};
    public static final int attrs21_index0 = 0;
    public static final int attrs21_index1 = 1;
    public static final int attrs21_index2 = 2;
    public static final int attrs21_index3 = 3;
    public static final int attrs21_index4 = 4;
    public static final int attrs21_index5 = 5;
    public static final int attrs21_index6 = 6;
    public static final int attrs21_index7 = 7;
    public static final int attrs21_index8 = 8;
    public static final int attrs21_index9 = 9;
    public static final int attrs21_index10 = 10;
    public static final int attrs21_index11 = 11;
    /**
     * Two ids, both named. 16843072 sits at slot 0 here, at slot 1 in attrs25 and attrs127, and at
     * slot 5 in attrs128.
     */
    public static final int[] attrs22 = {16843072, 2130969330};
    public static final int attrs22_index0 = 0;
    public static final int attrs22_index1 = 1;
    /**
     * Twenty-two ids. The constants below run from 0 to 20, so slot 21, holding 2130969844, has no
     * name. A worked case: 2130969690 is slot 16 here, slot 9 in attrs21, and slot 3 in both
     * attrs57 and attrs95.
     */
    public static final int[] attrs23 = {16843039, 16843040, 16843840, 2130968670, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130969217, 2130969506, 2130969507, 2130969508, 2130969690, 2130969692, 2130969693, 2130969696, 2130969841, 2130969844};
    public static final int attrs23_index0 = 0;
    public static final int attrs23_index1 = 1;
    public static final int attrs23_index2 = 2;
    public static final int attrs23_index3 = 3;
    public static final int attrs23_index4 = 4;
    public static final int attrs23_index5 = 5;
    public static final int attrs23_index6 = 6;
    public static final int attrs23_index7 = 7;
    public static final int attrs23_index8 = 8;
    public static final int attrs23_index9 = 9;
    public static final int attrs23_index10 = 10;
    public static final int attrs23_index11 = 11;
    public static final int attrs23_index12 = 12;
    public static final int attrs23_index13 = 13;
    public static final int attrs23_index14 = 14;
    public static final int attrs23_index15 = 15;
    public static final int attrs23_index16 = 16;
    public static final int attrs23_index17 = 17;
    public static final int attrs23_index18 = 18;
    public static final int attrs23_index19 = 19;
    public static final int attrs23_index20 = 20;
    /**
     * One id, so index 0 is its only valid position. No constant names that slot.
     */
    public static final int[] attrs24 = {2130968632};
    /**
     * Thirteen ids, but only slot 3 has a constant. attrs25[attrs25_index3] gives 2130968808.
     * Slots 8 to 12 hold five of the seven ids that open attrs110, and there they sit at slots 0,
     * 1, 3, 4 and 6.
     */
    public static final int[] attrs25 = {16843071, 16843072, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968820, 2130968995, 2130968996, 2130968998, 2130968999, 2130969001};
    public static final int attrs25_index3 = 3;
    /**
     * Forty-two ids. The constants below name slots 0 to 37 and 39 to 41. Slots 37 and 38 hold the
     * pair 2130969841 and 2130969844, and of that pair only slot 37 is named.
     */
    public static final int[] attrs26 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968849, 2130968850, 2130968854, 2130968855, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968872, 2130968873, 2130968874, 2130968876, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969120, 2130969235, 2130969248, 2130969253, 2130969796, 2130969841, 2130969844, 2130969876, 2130970040, 2130970055};
    public static final int attrs26_index0 = 0;
    public static final int attrs26_index1 = 1;
    public static final int attrs26_index2 = 2;
    public static final int attrs26_index3 = 3;
    public static final int attrs26_index4 = 4;
    public static final int attrs26_index5 = 5;
    public static final int attrs26_index6 = 6;
    public static final int attrs26_index7 = 7;
    public static final int attrs26_index8 = 8;
    public static final int attrs26_index9 = 9;
    public static final int attrs26_index10 = 10;
    public static final int attrs26_index11 = 11;
    public static final int attrs26_index12 = 12;
    public static final int attrs26_index13 = 13;
    public static final int attrs26_index14 = 14;
    public static final int attrs26_index15 = 15;
    public static final int attrs26_index16 = 16;
    public static final int attrs26_index17 = 17;
    public static final int attrs26_index18 = 18;
    public static final int attrs26_index19 = 19;
    public static final int attrs26_index20 = 20;
    public static final int attrs26_index21 = 21;
    public static final int attrs26_index22 = 22;
    public static final int attrs26_index23 = 23;
    public static final int attrs26_index24 = 24;
    public static final int attrs26_index25 = 25;
    public static final int attrs26_index26 = 26;
    public static final int attrs26_index27 = 27;
    public static final int attrs26_index28 = 28;
    public static final int attrs26_index29 = 29;
    public static final int attrs26_index30 = 30;
    public static final int attrs26_index31 = 31;
    public static final int attrs26_index32 = 32;
    public static final int attrs26_index33 = 33;
    public static final int attrs26_index34 = 34;
    public static final int attrs26_index35 = 35;
    public static final int attrs26_index36 = 36;
    public static final int attrs26_index37 = 37;
    /**
     * Follows attrs26_index37 directly because slot 38 has no constant. attrs26[attrs26_index39]
     * is 2130969876, and attrs26_index41 reaches 2130970055, the last of the 42 entries.
     */
    public static final int attrs26_index39 = 39;
    public static final int attrs26_index40 = 40;
    public static final int attrs26_index41 = 41;
    /**
     * Seven ids, all named. 2130969837 and 2130969890 sit at slots 4 and 6 here but at slots 1 and
     * 2 of attrs72, so each array needs its own index constant.
     */
    public static final int[] attrs27 = {2130968848, 2130968868, 2130968869, 2130968870, 2130969837, 2130969888, 2130969890};
    public static final int attrs27_index0 = 0;
    public static final int attrs27_index1 = 1;
    public static final int attrs27_index2 = 2;
    public static final int attrs27_index3 = 3;
    public static final int attrs27_index4 = 4;
    public static final int attrs27_index5 = 5;
    public static final int attrs27_index6 = 6;
    /**
     * Three ids in three named slots. Slot 1 holds 2130969274, which lies between the values in
     * slots 0 and 2 in keeping with the ascending order.
     */
    public static final int[] attrs28 = {2130969272, 2130969274, 2130969276};
    public static final int attrs28_index0 = 0;
    public static final int attrs28_index1 = 1;
    public static final int attrs28_index2 = 2;
    /**
     * Two ids, both named. Slot 1 holds 2130968904, and no other array in this class contains that
     * value.
     */
    public static final int[] attrs29 = {2130968901, 2130968904};
    public static final int attrs29_index0 = 0;
    public static final int attrs29_index1 = 1;
    /**
     * Three ids, all named. 2130969538 is slot 1 here, while attrs102 holds it alone at slot 0
     * under attrs102_index0.
     */
    public static final int[] attrs30 = {2130968902, 2130969538, 2130969838};
    public static final int attrs30_index0 = 0;
    public static final int attrs30_index1 = 1;
    public static final int attrs30_index2 = 2;
    /**
     * Twenty-three ids, all named from 0 to 22. attrs31_index18 reads 2130970100, which is also
     * slot 27 of attrs1 and slot 21 of attrs127.
     */
    public static final int[] attrs31 = {2130968916, 2130968917, 2130968918, 2130969002, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969150, 2130969212, 2130969553, 2130969822, 2130969824, 2130969932, 2130970100, 2130970102, 2130970103, 2130970110, 2130970114};
    public static final int attrs31_index0 = 0;
    public static final int attrs31_index1 = 1;
    public static final int attrs31_index2 = 2;
    public static final int attrs31_index3 = 3;
    public static final int attrs31_index4 = 4;
    public static final int attrs31_index5 = 5;
    public static final int attrs31_index6 = 6;
    public static final int attrs31_index7 = 7;
    public static final int attrs31_index8 = 8;
    public static final int attrs31_index9 = 9;
    public static final int attrs31_index10 = 10;
    public static final int attrs31_index11 = 11;
    public static final int attrs31_index12 = 12;
    public static final int attrs31_index13 = 13;
    public static final int attrs31_index14 = 14;
    public static final int attrs31_index15 = 15;
    public static final int attrs31_index16 = 16;
    public static final int attrs31_index17 = 17;
    public static final int attrs31_index18 = 18;
    public static final int attrs31_index19 = 19;
    public static final int attrs31_index20 = 20;
    public static final int attrs31_index21 = 21;
    public static final int attrs31_index22 = 22;
    /**
     * Two adjacent ids, 2130969389 and 2130969390, both named.
     */
    public static final int[] attrs32 = {2130969389, 2130969390};
    public static final int attrs32_index0 = 0;
    public static final int attrs32_index1 = 1;
    /**
     * Five ids with no constants. Slot 0 is 16843173, which also opens attrs55 and sits at slot 2
     * of attrs93.
     */
    public static final int[] attrs33 = {16843173, 16843551, 16844359, 2130968633, 2130969369};
    public static final int[] attrs34 = {16843015, 2130968730, 2130968737, 2130968738};
    /**
     * 124 ids with no position constants. Slots 0 to 26 hold eight-digit values, and slots 27
     * onward hold ten-digit ones. Slot 13 holds 16843551, which is slot 15 in attrs38 because two
     * extra ids come earlier there.
     */
    public static final int[] attrs35 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968639, 2130968679, 2130968680, 2130968681, 2130968841, 2130968984, 2130968985, 2130969081, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969221, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969452, 2130969457, 2130969619, 2130969620, 2130969705, 2130969728, 2130969736, 2130969772, 2130969773, 2130969774, 2130970138, 2130970140, 2130970142, 2130970188};
    /**
     * Opens with 16842948 like attrs35 and attrs38, then continues with 16842965 to 16842969,
     * which those two arrays do not hold. From slot 1 onward its slots do not line up with theirs.
     */
    public static final int[] attrs36 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680, 2130968681, 2130968841, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893, 2130968981, 2130968984, 2130968985, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969221, 2130969383, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969452, 2130969453, 2130969457};
    public static final int[] attrs37 = {2130968987, 2130969735};
    /**
     * Matches attrs35 through slot 12, 16843072, then adds 16843189 and 16843190 at slots 13 and
     * 14. That shifts the following ids two slots later, so 16843551 is slot 15 here against slot
     * 13 in attrs35.
     */
    public static final int[] attrs38 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638, 2130968639, 2130968679, 2130968680, 2130968681, 2130968841, 2130968980, 2130968984, 2130968985, 2130969052, 2130969081, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969221, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969433, 2130969434, 2130969435, 2130969436, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969452, 2130969457, 2130969619, 2130969620, 2130969705, 2130969728, 2130969736, 2130969774, 2130970140, 2130970142};
    public static final int[] attrs39 = {2130969358, 2130969930};
    public static final int[] attrs40 = {16842931, 2130969386, 2130969387, 2130969388, 2130969437, 2130969450, 2130969451};
    public static final int[] attrs41 = {2130968647, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969576};
    public static final int[] attrs42 = {2130968645, 2130968646, 2130968678, 2130968924, 2130969087, 2130969216, 2130969897, 2130970062};
    /**
     * One id, 2130969104, at slot 0. In other arrays this id sits at slot 1, 3, 4, 8 or 12,
     * depending on how many smaller ids come before it.
     */
    public static final int[] attrs43 = {2130969104};
    /**
     * Six ids. The constants below name slots 0 and 2 to 5, so slot 1, holding 2130969104, has no
     * constant here.
     */
    public static final int[] attrs44 = {2130968915, 2130969104, 2130969144, 2130969235, 2130969876, 2130969884};
    /**
     * Covers slot 0, 2130968915. The next constant is attrs44_index2, for 2130969144.
     */
    public static final int attrs44_index0 = 0;
    public static final int attrs44_index2 = 2;
    public static final int attrs44_index3 = 3;
    public static final int attrs44_index4 = 4;
    public static final int attrs44_index5 = 5;
    /**
     * Two ids, both named. Slot 0 holds 2130968682, the same id that attrs47 holds as its only
     * element, also at slot 0.
     */
    public static final int[] attrs45 = {2130968682, 2130968683};
    public static final int attrs45_index0 = 0;
    public static final int attrs45_index1 = 1;
    /**
     * Seventeen ids. The constants below name slots 0 to 12, 15 and 16, so slots 13 and 14, which
     * hold 2130969841 and 2130969844, have none. attrs46_index15 reads 2130969876.
     */
    public static final int[] attrs46 = {16842766, 2130968670, 2130968671, 2130968704, 2130969104, 2130969120, 2130969156, 2130969157, 2130969235, 2130969246, 2130969552, 2130969762, 2130969796, 2130969841, 2130969844, 2130969876, 2130970175};
    public static final int attrs46_index0 = 0;
    public static final int attrs46_index1 = 1;
    public static final int attrs46_index2 = 2;
    public static final int attrs46_index3 = 3;
    public static final int attrs46_index4 = 4;
    public static final int attrs46_index5 = 5;
    public static final int attrs46_index6 = 6;
    public static final int attrs46_index7 = 7;
    public static final int attrs46_index8 = 8;
    public static final int attrs46_index9 = 9;
    public static final int attrs46_index10 = 10;
    public static final int attrs46_index11 = 11;
    public static final int attrs46_index12 = 12;
    /**
     * Comes straight after attrs46_index12 because slots 13 and 14 have no constants. attrs46[15]
     * is 2130969876.
     */
    public static final int attrs46_index15 = 15;
    public static final int attrs46_index16 = 16;
    /**
     * One id with one named slot. attrs47_index0 and attrs45_index0 both equal 0 and both read
     * 2130968682, each from its own array.
     */
    public static final int[] attrs47 = {2130968682};
    public static final int attrs47_index0 = 0;
    /**
     * Two ids, both named, with 2130969347 in slot 0 and 2130969462 in slot 1.
     */
    public static final int[] attrs48 = {2130969347, 2130969462};
    public static final int attrs48_index0 = 0;
    public static final int attrs48_index1 = 1;
    /**
     * Seven consecutive ids, 2130969202 to 2130969208, with no position constants. Slot k holds
     * 2130969202 plus k.
     */
    public static final int[] attrs49 = {2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208};
    public static final int[] attrs50 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969200, 2130969209, 2130969210, 2130969211, 2130970147};
    /**
     * Three ids, all named. Two eight-digit values come first, and 2130969213 sits at slot 2.
     */
    public static final int[] attrs51 = {16843017, 16843264, 2130969213};
    public static final int attrs51_index0 = 0;
    public static final int attrs51_index1 = 1;
    public static final int attrs51_index2 = 2;
    /**
     * Matches attrs53 except for the middle id 16842960. So 16842961 is slot 2 here but slot 1 in
     * attrs53.
     */
    public static final int[] attrs52 = {16842755, 16842960, 16842961};
    public static final int[] attrs53 = {16842755, 16842961};
    public static final int[] attrs54 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrs55 = {16843173, 16844052};
    public static final int[] attrs56 = {2130968635, 2130968698, 2130968724, 2130969003, 2130969023, 2130969262, 2130969263, 2130969265, 2130969267, 2130969687, 2130969798, 2130969804, 2130969816, 2130970190};
    /**
     * Seven ids equal to slots 13 to 19 of attrs23, in the same order. Only slots 3 to 5 have
     * constants here, and they read 2130969690, 2130969692 and 2130969693.
     */
    public static final int[] attrs57 = {2130969506, 2130969507, 2130969508, 2130969690, 2130969692, 2130969693, 2130969696};
    /**
     * Counts from the start of attrs57, not of attrs23. attrs57_index3 is 3, while the same id
     * 2130969690 is attrs23_index16.
     */
    public static final int attrs57_index3 = 3;
    public static final int attrs57_index4 = 4;
    public static final int attrs57_index5 = 5;
    /**
     * Nineteen ids with no constants. Its slots 1 to 11 hold the same ids as slots 0 to 10 of
     * attrs129.
     */
    public static final int[] attrs58 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969025, 2130969215, 2130969619, 2130969621, 2130970138, 2130970140, 2130970142};
    /**
     * Twenty-one ids that end with 2130970192 to 2130970196. attrs61 has the same first sixteen
     * ids but ends with 2130970191 to 2130970195, so 2130970192 is slot 16 here and slot 17 there.
     */
    public static final int[] attrs59 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969025, 2130969215, 2130969619, 2130969621, 2130970140, 2130970142, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196};
    public static final int[] attrs60 = {2130969025, 2130969081, 2130969215, 2130969356, 2130969621, 2130969705, 2130969707, 2130969708, 2130969709, 2130969710, 2130969891, 2130970140};
    public static final int[] attrs61 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969025, 2130969215, 2130969619, 2130969621, 2130970140, 2130970142, 2130970191, 2130970192, 2130970193, 2130970194, 2130970195};
    public static final int[] attrs62 = {2130969215, 2130969621, 2130969622, 2130969623, 2130969656, 2130969658, 2130969659, 2130970144, 2130970145, 2130970146, 2130970185, 2130970186, 2130970187};
    /**
     * Opens with 16842948, as attrs35, attrs36 and attrs38 do, but holds no 16843551 and has no
     * position constants.
     */
    public static final int[] attrs63 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968679, 2130968680, 2130968681, 2130968841, 2130968984, 2130968985, 2130969221, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969452, 2130969457, 2130969551, 2130969555, 2130969579, 2130969583};
    public static final int[] attrs64 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969066, 2130969071, 2130969573, 2130969874};
    public static final int[] attrs65 = {16842931, 16842996, 16842997, 16843137};
    /**
     * Two ids, both named, with 2130969269 in slot 0 and 2130969273 in slot 1.
     */
    public static final int[] attrs66 = {2130969269, 2130969273};
    public static final int attrs66_index0 = 0;
    public static final int attrs66_index1 = 1;
    public static final int[] attrs67 = {16843436, 16843437};
    /**
     * Four consecutive ids, 2130968663 to 2130968666, each in a named slot, so attrs68_indexK
     * reads 2130968663 plus K.
     */
    public static final int[] attrs68 = {2130968663, 2130968664, 2130968665, 2130968666};
    public static final int attrs68_index0 = 0;
    public static final int attrs68_index1 = 1;
    public static final int attrs68_index2 = 2;
    public static final int attrs68_index3 = 3;
    public static final int[] attrs69 = {2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515};
    /**
     * Three ids, all named. 16843296 is slot 0 here and slot 2 of attrs108, and the other two are
     * the adjacent 2130969885 and 2130969886.
     */
    public static final int[] attrs70 = {16843296, 2130969885, 2130969886};
    public static final int attrs70_index0 = 0;
    public static final int attrs70_index1 = 1;
    public static final int attrs70_index2 = 2;
    /**
     * Twenty-one ids. The constants below name slots 0 to 16, 19 and 20, so slots 17 and 18, which
     * hold 2130969841 and 2130969844, have none. Slots 1 to 4 match slots 0 to 3 of attrs74, one
     * position lower there.
     */
    public static final int[] attrs71 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968670, 2130968671, 2130969011, 2130969104, 2130969247, 2130969249, 2130969250, 2130969251, 2130969254, 2130969255, 2130969796, 2130969841, 2130969844, 2130969933, 2130969934};
    public static final int attrs71_index0 = 0;
    public static final int attrs71_index1 = 1;
    public static final int attrs71_index2 = 2;
    public static final int attrs71_index3 = 3;
    public static final int attrs71_index4 = 4;
    public static final int attrs71_index5 = 5;
    public static final int attrs71_index6 = 6;
    public static final int attrs71_index7 = 7;
    public static final int attrs71_index8 = 8;
    public static final int attrs71_index9 = 9;
    public static final int attrs71_index10 = 10;
    public static final int attrs71_index11 = 11;
    public static final int attrs71_index12 = 12;
    public static final int attrs71_index13 = 13;
    public static final int attrs71_index14 = 14;
    public static final int attrs71_index15 = 15;
    public static final int attrs71_index16 = 16;
    /**
     * Comes straight after attrs71_index16 because slots 17 and 18 are unnamed. attrs71[19] is
     * 2130969933, and attrs71[20] is 2130969934.
     */
    public static final int attrs71_index19 = 19;
    public static final int attrs71_index20 = 20;
    public static final int[] attrs72 = {2130968847, 2130969837, 2130969890};
    public static final int attrs72_index0 = 0;
    public static final int attrs72_index1 = 1;
    public static final int attrs72_index2 = 2;
    /**
     * Ten ids. The constants below name slots 1 to 4 and 6 to 9. Slot 0, 16843277, and slot 5,
     * 2130969639, have no constants.
     */
    public static final int[] attrs73 = {16843277, 2130969038, 2130969039, 2130969040, 2130969041, 2130969639, 2130969779, 2130970208, 2130970209, 2130970210};
    /**
     * Naming begins at 1 because slot 0 has no constant. attrs73_index1 reads 2130969038, the
     * first of the consecutive run up to 2130969041 in slots 1 to 4.
     */
    public static final int attrs73_index1 = 1;
    public static final int attrs73_index2 = 2;
    public static final int attrs73_index3 = 3;
    public static final int attrs73_index4 = 4;
    public static final int attrs73_index6 = 6;
    public static final int attrs73_index7 = 7;
    public static final int attrs73_index8 = 8;
    public static final int attrs73_index9 = 9;
    /**
     * Ten ids, all named. Slots 0 to 3, 16843191 to 16843194, are the same ids that attrs71 holds
     * at slots 1 to 4.
     */
    public static final int[] attrs74 = {16843191, 16843192, 16843193, 16843194, 2130969328, 2130969340, 2130969341, 2130969348, 2130969349, 2130969353};
    public static final int attrs74_index0 = 0;
    public static final int attrs74_index1 = 1;
    public static final int attrs74_index2 = 2;
    public static final int attrs74_index3 = 3;
    public static final int attrs74_index4 = 4;
    public static final int attrs74_index5 = 5;
    public static final int attrs74_index6 = 6;
    public static final int attrs74_index7 = 7;
    public static final int attrs74_index8 = 8;
    public static final int attrs74_index9 = 9;
    /**
     * Thirteen ids. The constants below name slots 0 to 7, 11 and 12, so slots 8 to 10, which hold
     * 2130969841, 2130969844 and 2130969926, have none.
     */
    public static final int[] attrs75 = {16843237, 2130968810, 2130968849, 2130968851, 2130968852, 2130968853, 2130968854, 2130969796, 2130969841, 2130969844, 2130969926, 2130969933, 2130969934};
    public static final int attrs75_index0 = 0;
    public static final int attrs75_index1 = 1;
    public static final int attrs75_index2 = 2;
    public static final int attrs75_index3 = 3;
    public static final int attrs75_index4 = 4;
    public static final int attrs75_index5 = 5;
    public static final int attrs75_index6 = 6;
    public static final int attrs75_index7 = 7;
    /**
     * Skips from attrs75_index7 to 11 because slots 8 to 10 are unnamed. attrs75[11] is
     * 2130969933.
     */
    public static final int attrs75_index11 = 11;
    public static final int attrs75_index12 = 12;
    /**
     * Three ids, all named. 2130970176 is slot 2 here, slot 1 in attrs78, and slot 0 in attrs120.
     */
    public static final int[] attrs76 = {2130968737, 2130968840, 2130970176};
    public static final int attrs76_index0 = 0;
    public static final int attrs76_index1 = 1;
    public static final int attrs76_index2 = 2;
    /**
     * Five ids. The constants below name slots 0 to 3, so slot 4, 2130969376, has no constant.
     */
    public static final int[] attrs77 = {2130969067, 2130969069, 2130969070, 2130969072, 2130969376};
    public static final int attrs77_index0 = 0;
    public static final int attrs77_index1 = 1;
    public static final int attrs77_index2 = 2;
    public static final int attrs77_index3 = 3;
    /**
     * Two ids, which are attrs76 without its middle 2130968840. So 2130970176 moves from slot 2
     * there to slot 1 here.
     */
    public static final int[] attrs78 = {2130968737, 2130970176};
    public static final int attrs78_index0 = 0;
    public static final int attrs78_index1 = 1;
    /**
     * Holds only the pair 2130969841 and 2130969844, both named. The same adjacent pair sits at
     * slots 37 and 38 of attrs26, 13 and 14 of attrs46, 17 and 18 of attrs71, 28 and 29 of
     * attrs96, and 57 and 58 of attrs125.
     */
    public static final int[] attrs79 = {2130969841, 2130969844};
    public static final int attrs79_index0 = 0;
    public static final int attrs79_index1 = 1;
    /**
     * Three ids, all named. It differs from attrs81 only in slot 0, 16843958 against 16842804,
     * while slots 1 and 2 hold the same two ids in both.
     */
    public static final int[] attrs80 = {16843958, 16844159, 2130969461};
    public static final int attrs80_index0 = 0;
    public static final int attrs80_index1 = 1;
    public static final int attrs80_index2 = 2;
    public static final int[] attrs81 = {16842804, 16844159, 2130969461};
    public static final int attrs81_index0 = 0;
    public static final int attrs81_index1 = 1;
    public static final int attrs81_index2 = 2;
    /**
     * Two ids with no position constants, 2130968903 in slot 0 and 2130969357 in slot 1.
     */
    public static final int[] attrs82 = {2130968903, 2130969357};
    /**
     * Five ids, all named. 2130969632 sits at slot 2 here and at slot 8 of attrs21.
     */
    public static final int[] attrs83 = {2130969482, 2130969484, 2130969632, 2130969942, 2130970101};
    public static final int attrs83_index0 = 0;
    public static final int attrs83_index1 = 1;
    public static final int attrs83_index2 = 2;
    public static final int attrs83_index3 = 3;
    public static final int attrs83_index4 = 4;
    /**
     * Six ids with no constants. Five of them appear in attrs85 too, but at slots 1, 2, 4, 5 and
     * 6, because 16842754 opens attrs85.
     */
    public static final int[] attrs84 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrs85 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968634, 2130968988, 2130969254, 2130969255, 2130969655, 2130969870, 2130970121};
    public static final int[] attrs86 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969760, 2130969935};
    public static final int[] attrs87 = {2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589};
    public static final int[] attrs88 = {2130968638, 2130968639, 2130969081, 2130969618, 2130969620, 2130969705, 2130969772, 2130969773, 2130969774, 2130970140};
    public static final int[] attrs89 = {2130969657, 2130969660};
    public static final int[] attrs90 = {2130968642, 2130969024, 2130969383, 2130969596, 2130969619, 2130969878};
    public static final int[] attrs91 = {2130969043, 2130969384};
    public static final int[] attrs92 = {2130969992, 2130969993, 2130969994};
    /**
     * Five ids, all named. 16843173 is slot 2 here but slot 0 in attrs33 and attrs55.
     */
    public static final int[] attrs93 = {16843093, 16843097, 16843173, 2130969505, 2130969841};
    public static final int attrs93_index0 = 0;
    public static final int attrs93_index1 = 1;
    public static final int attrs93_index2 = 2;
    public static final int attrs93_index3 = 3;
    public static final int attrs93_index4 = 4;
    /**
     * Fourteen ids, all named. Slot 0 is 2130968670 and slot 1 is 2130969104, the same two ids
     * that open attrs21.
     */
    public static final int[] attrs94 = {2130968670, 2130969104, 2130969326, 2130969327, 2130969332, 2130969333, 2130969337, 2130969338, 2130969339, 2130969351, 2130969352, 2130969353, 2130969372, 2130969574};
    public static final int attrs94_index0 = 0;
    public static final int attrs94_index1 = 1;
    public static final int attrs94_index2 = 2;
    public static final int attrs94_index3 = 3;
    public static final int attrs94_index4 = 4;
    public static final int attrs94_index5 = 5;
    public static final int attrs94_index6 = 6;
    public static final int attrs94_index7 = 7;
    public static final int attrs94_index8 = 8;
    public static final int attrs94_index9 = 9;
    public static final int attrs94_index10 = 10;
    public static final int attrs94_index11 = 11;
    public static final int attrs94_index12 = 12;
    public static final int attrs94_index13 = 13;
    /**
     * Five ids, all named. 2130969690 and 2130969696 fill slots 3 and 4, while attrs23 holds them
     * at slots 16 and 19.
     */
    public static final int[] attrs95 = {2130969227, 2130969335, 2130969575, 2130969690, 2130969696};
    public static final int attrs95_index0 = 0;
    public static final int attrs95_index1 = 1;
    public static final int attrs95_index2 = 2;
    public static final int attrs95_index3 = 3;
    public static final int attrs95_index4 = 4;
    /**
     * Thirty-five ids. The constants below name slots 0 to 27 and 30 to 34, so slots 28 and 29,
     * which hold 2130969841 and 2130969844, have none.
     */
    public static final int[] attrs96 = {16842931, 16842964, 16842973, 16843039, 2130968707, 2130969069, 2130969070, 2130969093, 2130969104, 2130969227, 2130969327, 2130969329, 2130969331, 2130969332, 2130969333, 2130969334, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969350, 2130969353, 2130969354, 2130969574, 2130969841, 2130969844, 2130969936, 2130969937, 2130969938, 2130969939, 2130970122};
    public static final int attrs96_index0 = 0;
    public static final int attrs96_index1 = 1;
    public static final int attrs96_index2 = 2;
    public static final int attrs96_index3 = 3;
    public static final int attrs96_index4 = 4;
    public static final int attrs96_index5 = 5;
    public static final int attrs96_index6 = 6;
    public static final int attrs96_index7 = 7;
    public static final int attrs96_index8 = 8;
    public static final int attrs96_index9 = 9;
    public static final int attrs96_index10 = 10;
    public static final int attrs96_index11 = 11;
    public static final int attrs96_index12 = 12;
    public static final int attrs96_index13 = 13;
    public static final int attrs96_index14 = 14;
    public static final int attrs96_index15 = 15;
    public static final int attrs96_index16 = 16;
    public static final int attrs96_index17 = 17;
    public static final int attrs96_index18 = 18;
    public static final int attrs96_index19 = 19;
    public static final int attrs96_index20 = 20;
    public static final int attrs96_index21 = 21;
    public static final int attrs96_index22 = 22;
    public static final int attrs96_index23 = 23;
    public static final int attrs96_index24 = 24;
    public static final int attrs96_index25 = 25;
    public static final int attrs96_index26 = 26;
    public static final int attrs96_index27 = 27;
    /**
     * Follows attrs96_index27 directly because slots 28 and 29 are unnamed. attrs96[30] is
     * 2130969936.
     */
    public static final int attrs96_index30 = 30;
    public static final int attrs96_index31 = 31;
    public static final int attrs96_index32 = 32;
    public static final int attrs96_index33 = 33;
    public static final int attrs96_index34 = 34;
    /**
     * Two ids with no constants. Slot 0 holds 2130968900, and slot 1 holds 2130969990.
     */
    public static final int[] attrs97 = {2130968900, 2130969990};
    public static final int[] attrs98 = {2130968648, 2130969078, 2130969079, 2130969080, 2130969460, 2130969547, 2130969554, 2130969624, 2130969637, 2130969662, 2130969797, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130970125, 2130970126, 2130970127};
    public static final int[] attrs99 = {16843126, 16843465, 2130969686};
    public static final int[] attrs100 = {2130969923};
    public static final int[] attrs101 = {16842972, 16843551, 2130969425, 2130969619, 2130970188};
    /**
     * A one-element array with a constant for slot 0. It reads 2130969538, which attrs30 holds at
     * slot 1.
     */
    public static final int[] attrs102 = {2130969538};
    public static final int attrs102_index0 = 0;
    /**
     * Two ids, both named. Slot 1 holds 2130970179, a value near the top of the range used in this
     * class.
     */
    public static final int[] attrs103 = {2130969581, 2130970179};
    public static final int attrs103_index0 = 0;
    public static final int attrs103_index1 = 1;
    /**
     * Two ids with no constants. Slot 0 is 2130969689 and slot 1 is 2130969695.
     */
    public static final int[] attrs104 = {2130969689, 2130969695};
    public static final int[] attrs105 = {16842948, 16842987, 16842993, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969385, 2130969795, 2130969896, 2130969915};
    public static final int[] attrs106 = {2130969283};
    public static final int attrs106_index0 = 0;
    public static final int[] attrs107 = {2130968689};
    public static final int attrs107_index0 = 0;
    /**
     * Seventeen ids with no constants. 16843039 sits at slot 1 here, while attrs113 and attrs125
     * place it at slots 0 and 2.
     */
    public static final int[] attrs108 = {16842970, 16843039, 16843296, 16843364, 2130968905, 2130968979, 2130969046, 2130969218, 2130969256, 2130969382, 2130969775, 2130969776, 2130969825, 2130969826, 2130969940, 2130969949, 2130970189};
    /**
     * Ten ids, all named. Slots 0 to 4 hold 2130969006 to 2130969010. Slot 5 holds 2130969012
     * because 2130969011 is not in this array, though attrs71 holds it at slot 8.
     */
    public static final int[] attrs109 = {2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016};
    public static final int attrs109_index0 = 0;
    public static final int attrs109_index1 = 1;
    public static final int attrs109_index2 = 2;
    public static final int attrs109_index3 = 3;
    public static final int attrs109_index4 = 4;
    public static final int attrs109_index5 = 5;
    public static final int attrs109_index6 = 6;
    public static final int attrs109_index7 = 7;
    public static final int attrs109_index8 = 8;
    public static final int attrs109_index9 = 9;
    /**
     * Eleven ids. The constants below name slots 0 to 6, 9 and 10, so slots 7 and 8, which hold
     * 2130969841 and 2130969844, have none. Slots 0 to 6 run consecutively from 2130968995 to
     * 2130969001.
     */
    public static final int[] attrs110 = {2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969841, 2130969844, 2130969933, 2130969934};
    public static final int attrs110_index0 = 0;
    public static final int attrs110_index1 = 1;
    public static final int attrs110_index2 = 2;
    public static final int attrs110_index3 = 3;
    public static final int attrs110_index4 = 4;
    public static final int attrs110_index5 = 5;
    public static final int attrs110_index6 = 6;
    /**
     * Jumps from attrs110_index6 to 9 because slots 7 and 8 are unnamed. attrs110[9] is
     * 2130969933.
     */
    public static final int attrs110_index9 = 9;
    public static final int attrs110_index10 = 10;
    /**
     * Twenty-two ids. The constants below name slot 0 and slots 2 to 21, so slot 1, 16842788, has
     * no constant.
     */
    public static final int[] attrs111 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969222, 2130969223, 2130969370, 2130969371, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970071, 2130970072, 2130970073, 2130970077, 2130970130, 2130970131, 2130970132, 2130970134};
    /**
     * Names slot 0, 16842766. The next constant is attrs111_index2, which reads 16843078.
     */
    public static final int attrs111_index0 = 0;
    public static final int attrs111_index2 = 2;
    public static final int attrs111_index3 = 3;
    public static final int attrs111_index4 = 4;
    public static final int attrs111_index5 = 5;
    public static final int attrs111_index6 = 6;
    public static final int attrs111_index7 = 7;
    public static final int attrs111_index8 = 8;
    public static final int attrs111_index9 = 9;
    public static final int attrs111_index10 = 10;
    public static final int attrs111_index11 = 11;
    public static final int attrs111_index12 = 12;
    public static final int attrs111_index13 = 13;
    public static final int attrs111_index14 = 14;
    public static final int attrs111_index15 = 15;
    public static final int attrs111_index16 = 16;
    public static final int attrs111_index17 = 17;
    public static final int attrs111_index18 = 18;
    public static final int attrs111_index19 = 19;
    public static final int attrs111_index20 = 20;
    public static final int attrs111_index21 = 21;
    public static final int[] attrs112 = {2130969893, 2130969894, 2130969895};
    /**
     * Eight ids, all named. 2130969104 is slot 6 here, and attrs113_index7 reads the last id,
     * 2130969548.
     */
    public static final int[] attrs113 = {16843039, 2130968616, 2130968640, 2130968667, 2130968670, 2130968671, 2130969104, 2130969548};
    public static final int attrs113_index0 = 0;
    public static final int attrs113_index1 = 1;
    public static final int attrs113_index2 = 2;
    public static final int attrs113_index3 = 3;
    public static final int attrs113_index4 = 4;
    public static final int attrs113_index5 = 5;
    public static final int attrs113_index6 = 6;
    public static final int attrs113_index7 = 7;
    public static final int[] attrs114 = {16842930, 16843126, 16843131, 16843362, 2130969744};
    public static final int[] attrs115 = {16842960, 2130968986};
    /**
     * Same six ids in the same order as attrs8, in a separate array object. A reader holding one
     * of them sees no change made through the other.
     */
    public static final int[] attrs116 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrs117 = {16843161};
    public static final int[] attrs118 = {2130969047};
    public static final int[] attrs119 = {16843044, 16843045, 16843074, 2130969881, 2130969907, 2130969954, 2130969955, 2130969959, 2130970068, 2130970069, 2130970070, 2130970129, 2130970136, 2130970137};
    /**
     * One id, 2130970176, with its only slot named. attrs76 and attrs78 place the same id at slots
     * 2 and 1.
     */
    public static final int[] attrs120 = {2130970176};
    public static final int attrs120_index0 = 0;
    /**
     * Three ids, all named. 16842994 is slot 1 here and slot 1 of attrs135 as well.
     */
    public static final int[] attrs121 = {16842754, 16842994, 16843087};
    public static final int attrs121_index0 = 0;
    public static final int attrs121_index1 = 1;
    public static final int attrs121_index2 = 2;
    /**
     * Twenty-six ids, all named. Slots 0 to 21 run consecutively from 2130969962 to 2130969983.
     * The gaps after that put 2130969985 at slot 22 and 2130969987 to 2130969989 at slots 23 to
     * 25.
     */
    public static final int[] attrs122 = {2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969985, 2130969987, 2130969988, 2130969989};
    public static final int attrs122_index0 = 0;
    public static final int attrs122_index1 = 1;
    public static final int attrs122_index2 = 2;
    public static final int attrs122_index3 = 3;
    public static final int attrs122_index4 = 4;
    public static final int attrs122_index5 = 5;
    public static final int attrs122_index6 = 6;
    public static final int attrs122_index7 = 7;
    public static final int attrs122_index8 = 8;
    public static final int attrs122_index9 = 9;
    public static final int attrs122_index10 = 10;
    public static final int attrs122_index11 = 11;
    public static final int attrs122_index12 = 12;
    public static final int attrs122_index13 = 13;
    public static final int attrs122_index14 = 14;
    public static final int attrs122_index15 = 15;
    public static final int attrs122_index16 = 16;
    public static final int attrs122_index17 = 17;
    public static final int attrs122_index18 = 18;
    public static final int attrs122_index19 = 19;
    public static final int attrs122_index20 = 20;
    public static final int attrs122_index21 = 21;
    public static final int attrs122_index22 = 22;
    public static final int attrs122_index23 = 23;
    public static final int attrs122_index24 = 24;
    public static final int attrs122_index25 = 25;
    /**
     * Sixteen ids. The constants below name slots 0 to 10, 12 and 14. Slots 11, 13 and 15, which
     * hold 16844165, 2130969210 and 2130970050, have no constant.
     */
    public static final int[] attrs123 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969201, 2130969210, 2130969995, 2130970050};
    public static final int attrs123_index0 = 0;
    public static final int attrs123_index1 = 1;
    public static final int attrs123_index2 = 2;
    public static final int attrs123_index3 = 3;
    public static final int attrs123_index4 = 4;
    public static final int attrs123_index5 = 5;
    public static final int attrs123_index6 = 6;
    public static final int attrs123_index7 = 7;
    public static final int attrs123_index8 = 8;
    public static final int attrs123_index9 = 9;
    public static final int attrs123_index10 = 10;
    /**
     * Comes after attrs123_index10 because slot 11 is unnamed. attrs123[12] is 2130969201, and
     * attrs123_index14 reads 2130969995.
     */
    public static final int attrs123_index12 = 12;
    public static final int attrs123_index14 = 14;
    /**
     * One id, 2130970045, at a named slot 0.
     */
    public static final int[] attrs124 = {2130970045};
    public static final int attrs124_index0 = 0;
    /**
     * Sixty-seven ids. The constants below name slots 0 to 56 and 59 to 66, so slots 57 and 58,
     * which hold 2130969841 and 2130969844, have none. The first seven slots are the only
     * eight-digit values.
     */
    public static final int[] attrs125 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969135, 2130969230, 2130969231, 2130969232, 2130969233, 2130969238, 2130969239, 2130969240, 2130969241, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969732, 2130969733, 2130969734, 2130969757, 2130969758, 2130969759, 2130969841, 2130969844, 2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969946, 2130969947, 2130969948};
    public static final int attrs125_index0 = 0;
    public static final int attrs125_index1 = 1;
    public static final int attrs125_index2 = 2;
    public static final int attrs125_index3 = 3;
    public static final int attrs125_index4 = 4;
    public static final int attrs125_index5 = 5;
    public static final int attrs125_index6 = 6;
    public static final int attrs125_index7 = 7;
    public static final int attrs125_index8 = 8;
    public static final int attrs125_index9 = 9;
    public static final int attrs125_index10 = 10;
    public static final int attrs125_index11 = 11;
    public static final int attrs125_index12 = 12;
    public static final int attrs125_index13 = 13;
    public static final int attrs125_index14 = 14;
    public static final int attrs125_index15 = 15;
    public static final int attrs125_index16 = 16;
    public static final int attrs125_index17 = 17;
    public static final int attrs125_index18 = 18;
    public static final int attrs125_index19 = 19;
    public static final int attrs125_index20 = 20;
    public static final int attrs125_index21 = 21;
    public static final int attrs125_index22 = 22;
    public static final int attrs125_index23 = 23;
    public static final int attrs125_index24 = 24;
    public static final int attrs125_index25 = 25;
    public static final int attrs125_index26 = 26;
    public static final int attrs125_index27 = 27;
    public static final int attrs125_index28 = 28;
    public static final int attrs125_index29 = 29;
    public static final int attrs125_index30 = 30;
    public static final int attrs125_index31 = 31;
    public static final int attrs125_index32 = 32;
    public static final int attrs125_index33 = 33;
    public static final int attrs125_index34 = 34;
    public static final int attrs125_index35 = 35;
    public static final int attrs125_index36 = 36;
    public static final int attrs125_index37 = 37;
    public static final int attrs125_index38 = 38;
    public static final int attrs125_index39 = 39;
    public static final int attrs125_index40 = 40;
    public static final int attrs125_index41 = 41;
    public static final int attrs125_index42 = 42;
    public static final int attrs125_index43 = 43;
    public static final int attrs125_index44 = 44;
    public static final int attrs125_index45 = 45;
    public static final int attrs125_index46 = 46;
    public static final int attrs125_index47 = 47;
    public static final int attrs125_index48 = 48;
    public static final int attrs125_index49 = 49;
    public static final int attrs125_index50 = 50;
    public static final int attrs125_index51 = 51;
    public static final int attrs125_index52 = 52;
    public static final int attrs125_index53 = 53;
    public static final int attrs125_index54 = 54;
    public static final int attrs125_index55 = 55;
    public static final int attrs125_index56 = 56;
    /**
     * Follows attrs125_index56 directly because slots 57 and 58 are unnamed. attrs125[59] is
     * 2130969918, and attrs125_index66 reaches 2130969948, the last entry.
     */
    public static final int attrs125_index59 = 59;
    public static final int attrs125_index60 = 60;
    public static final int attrs125_index61 = 61;
    public static final int attrs125_index62 = 62;
    public static final int attrs125_index63 = 63;
    public static final int attrs125_index64 = 64;
    public static final int attrs125_index65 = 65;
    public static final int attrs125_index66 = 66;
    /**
     * Three ids, all named. 16842804 sits at slot 0 here, as it does in attrs16, attrs17, attrs26,
     * attrs81 and attrs128.
     */
    public static final int[] attrs126 = {16842804, 2130969118, 2130969119};
    public static final int attrs126_index0 = 0;
    public static final int attrs126_index1 = 1;
    public static final int attrs126_index2 = 2;
    /**
     * Thirty ids with no constants. Slots 5 to 10 hold 2130968989 to 2130968994, and slot 21 holds
     * 2130970100, which has a named slot only in attrs31.
     */
    public static final int[] attrs127 = {16842927, 16843072, 2130968731, 2130968913, 2130968914, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969481, 2130969483, 2130969549, 2130969574, 2130969630, 2130969631, 2130969744, 2130969941, 2130969943, 2130969944, 2130970100, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970111, 2130970112};
    /**
     * Eight ids, all named. Seven eight-digit values come first, so 2130968670 falls at slot 7
     * under attrs128_index7.
     */
    public static final int[] attrs128 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968670};
    public static final int attrs128_index0 = 0;
    public static final int attrs128_index1 = 1;
    public static final int attrs128_index2 = 2;
    public static final int attrs128_index3 = 3;
    public static final int attrs128_index4 = 4;
    public static final int attrs128_index5 = 5;
    public static final int attrs128_index6 = 6;
    public static final int attrs128_index7 = 7;
    /**
     * Twelve ids with no constants. Slots 0 to 10 equal slots 1 to 11 of attrs58, and slot 11
     * holds 2130970138.
     */
    public static final int[] attrs129 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970138};
    /**
     * Eleven ids with no constants. 16842960 at slot 0 is the only eight-digit value, and
     * 2130969705 sits at slot 7.
     */
    public static final int[] attrs130 = {16842960, 2130968657, 2130968982, 2130968983, 2130969098, 2130969384, 2130969616, 2130969705, 2130969916, 2130970139, 2130970141};
    /**
     * Five ids with no constants. 2130968986 is slot 0 here and slot 1 of attrs115.
     */
    public static final int[] attrs131 = {2130968986, 2130969788, 2130969789, 2130969790, 2130969791};
    /**
     * Five ids with no constants. 16842970 is slot 1 here, the same slot it occupies at the start
     * of attrs108 after 16843039 is set aside.
     */
    public static final int[] attrs132 = {16842752, 16842970, 2130969691, 2130969694, 2130970060};
    /**
     * Three ids with no constants: 16842964, then the adjacent pair 2130968670 and 2130968671.
     */
    public static final int[] attrs133 = {16842964, 2130968670, 2130968671};
    /**
     * One id, 16842948, which is slot 0 of attrs35, attrs36, attrs38, attrs63 and attrs105, and
     * slot 1 of attrs64.
     */
    public static final int[] attrs134 = {16842948};
    /**
     * Three eight-digit ids with no constants, 16842960, 16842994 and 16842995, in ascending order
     * like every array in this class.
     */
    public static final int[] attrs135 = {16842960, 16842994, 16842995};
}
