/*
 * Lists every application format version as an enum constant in ascending order, and gives each
 * one a numeric value and a manifest of the kinds of change it brings. Each constructor derives
 * the value from the constant's own name through parseVersion, so the name is the only place a
 * version number is written, and then either builds the manifest or takes a ready one. Class
 * initialisation stores values() in a forward list and a reversed view and takes the last constant
 * as CURRENT, so a constant's position decides whether it is current or older. getManifest and
 * toLong expose the two per-constant fields through ApplicationFormatBase.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application;

import java.util.List;

import java8.util.Lists;

// числовое значение версии получается из имени константы:
// после префикса 'VERSION_' убираются все '_', остаток разбирается как long.
// старые версии 1..38 остаются как есть, версии вида 'VERSION_2020_05_001' -> 202005001,
// а версии вида 'VERSION_01_00_001' (100001) сдвигаются на 1 000 000 000,
// чтобы оказаться после всех версий с годом.
public enum ApplicationFormat
		implements ApplicationFormatBase
{

	/**
	 * VERSION_1 and VERSION_7 pass a ready manifest from none() and so use the second constructor.
	 * Every other constant lists change kinds and goes through the varargs constructor, which
	 * builds a new manifest for each constant. VERSION_1 is also MIN_SUPPORTED below, with value
	 * 1.
	 */
	VERSION_1(ApplicationFormatChangesManifest.none()),
	VERSION_2(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_3(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_4(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_5(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_6(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_7(ApplicationFormatChangesManifest.none()),
	VERSION_8(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_9(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_10(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_11(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_12(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_13(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_14(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_15(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_16(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_17(ApplicationFormatChangesManifest.ChangeKind.MD),
	/**
	 * a constant may list several change kinds; the varargs constructor hands all of them to the
	 * one manifest it builds for this constant.
	 */
	VERSION_18(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_19(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_20(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_21(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_22(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_23(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_24(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_25(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_26(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_27(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_28(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_29(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_30(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_31(ApplicationFormatChangesManifest.ChangeKind.ACCESS_KEYS),
	VERSION_32(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_33(ApplicationFormatChangesManifest.ChangeKind.ACCESS_DESCRIPTORS),
	VERSION_34(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_35(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_36(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_37(ApplicationFormatChangesManifest.ChangeKind.MD),
	/**
	 * VERSION_38 parses to 38, the top of the low range that parseVersion leaves unshifted. A
	 * plain number above it, such as a VERSION_39, would parse to 39 and be moved to 1000000039,
	 * so it would sort with the shifted versions and not with these.
	 */
	VERSION_38(ApplicationFormatChangesManifest.ChangeKind.MD),


	/**
	 * first year-style constant: '2020_05_001' becomes 202005001, the lowest value that
	 * parseVersion leaves unshifted from above. Year-style names must not go below it, or they
	 * would be shifted too; VERSION_2019_12_001 would give 201912001 + 1000000000 = 1201912001.
	 */
	VERSION_2020_05_001(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_002(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_003(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_004(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_005(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_006(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_007(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_008(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_009(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_010(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2020_05_011(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_012(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_013(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_014(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_015(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	/**
	 * numbers may be skipped, as 016 is here, so values rise but are not consecutive. toLong
	 * therefore cannot be used to step to a neighbouring constant or to find a constant's index.
	 */
	VERSION_2020_05_017(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_018(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_019(ApplicationFormatChangesManifest.ChangeKind.SYS_MD,
			ApplicationFormatChangesManifest.ChangeKind.MD,
			ApplicationFormatChangesManifest.ChangeKind.ACCESS_DESCRIPTORS,
			ApplicationFormatChangesManifest.ChangeKind.ACCESS_KEYS),
	VERSION_2020_05_020(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_021(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_022(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2020_05_023(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2020_05_024(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2020_05_025(ApplicationFormatChangesManifest.ChangeKind.MD),


	/**
	 * '2021_01_001' parses to 202101001, above the last 2020_05 value 202005025, so putting the
	 * year and month first keeps these constants ordered by value as well as by position.
	 */
	VERSION_2021_01_001(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_002(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_003(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_004(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_005(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_006(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_008(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_009(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2021_01_010(ApplicationFormatChangesManifest.ChangeKind.SYS_MD, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_011(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_012(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_013(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_014(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_015(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_016(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2021_01_017(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_018(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_019(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_020(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_021(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_022(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2021_01_024(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_025(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2021_01_026(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_027(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_028(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_2021_01_029(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_2021_01_030(ApplicationFormatChangesManifest.ChangeKind.ACCESS_KEYS),
	VERSION_2021_01_031(ApplicationFormatChangesManifest.ChangeKind.ACCESS_DESCRIPTORS),


	/**
	 * first constant of the shifted range: '01_00_001' becomes '0100001', whose leading zero
	 * Long.parseLong accepts. That gives 100001, and then 1000100001 after the shift, which is
	 * larger than 202101031 from the last year-style constant.
	 */
	VERSION_01_00_001(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_002(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_003(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_004(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_005(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_006(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_007(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_008(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_009(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_010(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_011(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_012(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_013(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_014(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_015(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_016(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_017(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_018(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_019(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_020(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_021(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_022(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_023(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_024(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_025(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_026(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_027(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_028(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_029(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_030(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_031(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_032(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_033(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_034(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_035(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_036(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_037(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_038(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_039(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_040(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_041(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_042(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_043(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_044(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_045(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_046(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_047(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_048(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_049(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_050(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_051(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_052(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_053(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_054(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_055(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_056(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_057(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_058(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_01_00_059(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_060(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_061(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_062(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_063(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_064(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_065(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_066(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_067(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_068(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_01_00_069(ApplicationFormatChangesManifest.ChangeKind.MD),


	/**
	 * '01_01_002' gives 101002 + 1000000000 = 1000101002, which lies between the last 01_00 value
	 * 1000100069 and the first 02_00 value 1000200001.
	 */
	VERSION_01_01_002(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),


	/**
	 * 02_00 versions start at 1000200001. Each group of this form stays above all year-style
	 * values as long as its parsed number stays below 202005001 and is therefore shifted.
	 */
	VERSION_02_00_001(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_002(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_003(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_005(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_006(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_007(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_008(ApplicationFormatChangesManifest.ChangeKind.ACCESS_KEYS, ApplicationFormatChangesManifest.ChangeKind.ACCESS_DESCRIPTORS, ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_009(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_010(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_011(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_012(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_013(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_014(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_016(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_017(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_018(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_019(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_020(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_021(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_022(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_023(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_024(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_025(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_026(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_027(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_028(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_029(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_030(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_031(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_032(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_033(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_034(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_035(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_036(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_037(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_038(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_039(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_040(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_041(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_042(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_043(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_044(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_045(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_046(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_047(ApplicationFormatChangesManifest.ChangeKind.MD, ApplicationFormatChangesManifest.ChangeKind.ACCESS_KEYS, ApplicationFormatChangesManifest.ChangeKind.ACCESS_DESCRIPTORS),
	VERSION_02_00_048(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_050(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_051(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_052(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_053(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_054(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_055(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_056(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_057(ApplicationFormatChangesManifest.ChangeKind.SYS_MD),
	VERSION_02_00_058(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_059(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_060(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_061(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_062(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_063(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_064(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_065(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_066(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_067(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_068(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_069(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_070(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_071(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_072(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_073(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_074(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_075(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_076(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_077(ApplicationFormatChangesManifest.ChangeKind.MD),
	VERSION_02_00_078(ApplicationFormatChangesManifest.ChangeKind.MD),
	/**
	 * VERSION_02_00_079, value 1000200079, is the last constant and so becomes CURRENT. A new
	 * version has to be appended after it, before the semicolon, both to become current and to
	 * keep values ascending in declaration order.
	 */
	VERSION_02_00_079(ApplicationFormatChangesManifest.ChangeKind.MD),


	;

	/*---------------+
	 | Static fields |
	 +---------------*/

	// минимально поддерживаемый формат приложения
	public static final ApplicationFormat MIN_SUPPORTED = VERSION_1;


	/*------------+
	 | Static API |
	 +------------*/

	public static List<ApplicationFormat> cachedValues() {
		// returns the list cached at class initialisation instead of calling values(), which
		// builds a new array on every call. The list holds the constants in declaration order,
		// which is also ascending toLong order.
		return CACHED_VALUES;
	}

	/**
	 * iterating this list visits CURRENT first and VERSION_1 last, so callers can scan from the
	 * newest format downward without sorting.
	 */
	public static List<ApplicationFormat> reversedCachedValues() {
		return REVERSED_CACHED_VALUES;
	}

	/*------------+
	 | Static internals
	 +------------*/

	// статически закешированные константы
	private static final List<ApplicationFormat> CACHED_VALUES;
	/**
	 * holds the same constants as CACHED_VALUES and is assigned only in the static block below,
	 * together with it.
	 */
	private static final List<ApplicationFormat> REVERSED_CACHED_VALUES;

	// статически инициализируемый блок вычисления констант
	static {
		// values() can be called here because every constant has already been constructed;
		// constants are initialised before any other static member, and the rest then run in
		// textual order, so this block runs after MIN_SUPPORTED.
		CACHED_VALUES = Lists.of(ApplicationFormat.values());
		// Guava's Lists.reverse returns a view that reads CACHED_VALUES from the end, so no second
		// copy is kept. CURRENT, declared after this block, reads CACHED_VALUES, and moving it
		// above the block would read a null list and fail class initialisation.
		REVERSED_CACHED_VALUES = com.google.common.collect.Lists.reverse(CACHED_VALUES);
	}


	/*--------------+
	 | Static fields
	 +--------------*/

	// текущий (последний) формат приложения
	public static final ApplicationFormat CURRENT = CACHED_VALUES.get(CACHED_VALUES.size() - 1);


	/*--------+
	 | Fields |
	 +--------*/

	// значение
	private final long value;

	// манифест изменений версии
	private final ApplicationFormatChangesManifest manifest;


	/*-------------+
	 | Constructor |
	 +-------------*/

	ApplicationFormat(final ApplicationFormatChangesManifest.ChangeKind ... kinds) {

		// name() already holds the constant's name inside the enum constructor. parseVersion is
		// static and reads no static field, which matters because this runs before CACHED_VALUES
		// and the other statics are set. A name it cannot parse throws NumberFormatException here,
		// and that fails initialisation of the whole enum.
		this.value = parseVersion(this.name());
		// each varargs constant gets its own new manifest built from the kinds it lists; for
		// example, VERSION_18 passes SYS_MD and MD.
		this.manifest = new ApplicationFormatChangesManifest(kinds);
	}

	/**
	 * used when a constant passes a ready manifest, as VERSION_1 and VERSION_7 do with none(). The
	 * instance is stored as given.
	 */
	ApplicationFormat(final ApplicationFormatChangesManifest manifest) {

		// the value is derived exactly as in the varargs constructor, so both kinds of constant
		// are numbered by the same rule.
		this.value = parseVersion(this.name());
		this.manifest = manifest;
	}

	/*------------+
	 | Internals  |
	 +------------*/

	// из имени вида 'VERSION_2020_05_005' получаем 202005005.
	private static long parseVersion(final String constantName) {

		// the prefix is skipped only by its length of eight characters and is not checked. Every
		// constant name starts with it; a name that did not would simply lose its first eight
		// characters.
		final String prefix = "VERSION_";
		// all underscores are removed before parsing, so 'VERSION_2021_01_010' yields '202101010'
		// and then 202101010. Any remaining character that is not a digit makes Long.parseLong
		// throw NumberFormatException.
		long version = Long.parseLong(
				constantName.substring(prefix.length()).replaceAll("_", ""));

		// значения 1..38 - старые версии, значения от 202005001 - версии с годом.
		// всё, что между ними (например 01_00_001 -> 100001), сдвигается
		// на 1 000 000 000, чтобы быть больше версий с годом.
		if (version > 38L && version < 202005001L) {

			// both bounds are exclusive, so 38 and 202005001 stay as parsed. For example, 100069
			// from 01_00_069 becomes 1000100069, which is above 202101031 and below 1000101002
			// from 01_01_002.
			version += 1_000_000_000L;
		}

		// across the constants declared above, the returned values rise strictly in declaration
		// order, from 1 for VERSION_1 to 1000200079 for VERSION_02_00_079.
		return version;
	}


	/*-------------------------+
	 | Per instance properties |
	 +-------------------------*/

	@Override
	public ApplicationFormatChangesManifest getManifest() {
		// callers of this constant all get the same stored manifest: the one built by the varargs
		// constructor, or the instance passed to the other constructor, such as none().
		return manifest;
	}

	/**
	 * returns the value that parseVersion derived from the name, not ordinal(). For example,
	 * VERSION_2020_05_005 returns 202005005 while its ordinal is 42, so the two must not be used
	 * in place of each other.
	 */
	@Override
	public long toLong() {
		return value;
	}
}
