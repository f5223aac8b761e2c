package com.caldevio.sdk;

/** Resource identifiers referenced by the SDK. */
public final class ResourceIds {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it.
     * After changing a value here, rebuild every dependent class, or it keeps the old number. The
     * values have to match the ids in the resource table the app is built with. Passing an id that
     * table lacks to a Resources lookup throws Resources.NotFoundException rather than returning
     * null.
     */
    public static final int resA = 2131755307;
    public static final int resA0 = 2131755383;
    public static final int resA1 = 2131755474;
    /**
     * The ids are not evenly spaced, so none can be worked out from a neighbour by an offset. resB
     * minus resA is 1, but resC minus resB is 3 and resD minus resC is 4.
     */
    public static final int resB = 2131755308;
    public static final int resB0 = 2131755384;
    public static final int resB1 = 2131755475;
    public static final int resC = 2131755311;
    public static final int resC0 = 2131755385;
    public static final int resC1 = 2131755477;
    public static final int resD = 2131755315;
    public static final int resD0 = 2131755386;
    public static final int resD1 = 2131755480;
    public static final int resE = 2131755318;
    public static final int resE0 = 2131755387;
    public static final int resE1 = 2131755481;
    public static final int resF = 2131755319;
    public static final int resF0 = 2131755388;
    public static final int resF1 = 2131755482;
    public static final int resG = 2131755320;
    public static final int resG0 = 2131755390;
    public static final int resG1 = 2131755483;
    public static final int resH = 2131755322;
    public static final int resH0 = 2131755393;
    public static final int resH1 = 2131755484;
    public static final int resI = 2131755323;
    public static final int resI0 = 2131755394;
    public static final int resI1 = 2131755488;
    public static final int resJ = 2131755326;
    public static final int resJ0 = 2131755395;
    public static final int resJ1 = 2131755489;
    public static final int resK = 2131755329;
    public static final int resK0 = 2131755397;
    public static final int resK1 = 2131755493;
    public static final int resL = 2131755330;
    public static final int resL0 = 2131755399;
    public static final int resL1 = 2131755494;
    public static final int resM = 2131755331;
    public static final int resM0 = 2131755400;
    public static final int resM1 = 2131755497;
    public static final int resN = 2131755332;
    public static final int resN0 = 2131755401;
    public static final int resN1 = 2131755498;
    public static final int resO = 2131755333;
    public static final int resO0 = 2131755402;
    public static final int resO1 = 2131755501;
    public static final int resP = 2131755334;
    public static final int resP0 = 2131755403;
    public static final int resP1 = 2131755502;
    public static final int resQ = 2131755335;
    public static final int resQ0 = 2131755404;
    public static final int resQ1 = 2131755503;
    public static final int resR = 2131755336;
    public static final int resR0 = 2131755405;
    public static final int resR1 = 2131755506;
    public static final int resS = 2131755337;
    public static final int resS0 = 2131755406;
    public static final int resS1 = 2131755508;
    public static final int resT = 2131755338;
    public static final int resT0 = 2131755410;
    public static final int resT1 = 2131755509;
    public static final int resU = 2131755339;
    public static final int resU0 = 2131755411;
    public static final int resU1 = 2131755510;
    public static final int resV = 2131755340;
    public static final int resV0 = 2131755413;
    public static final int resV1 = 2131755511;
    public static final int resW = 2131755341;
    public static final int resW0 = 2131755418;
    public static final int resW1 = 2131755512;
    public static final int resX = 2131755345;
    public static final int resX0 = 2131755419;
    public static final int resX1 = 2131755513;
    public static final int resY = 2131755346;
    public static final int resY0 = 2131755420;
    public static final int resY1 = 2131755514;
    public static final int resZ = 2131755347;
    public static final int resZ0 = 2131755421;
    public static final int resZ1 = 2131755518;
    /**
     * The Low base ids are not ordered after the uppercase ones. resALow lies 270 below resA, and
     * resZLow is exactly one below resA. Order by name is therefore not order by value, and
     * nothing here supports treating these ids as a contiguous range.
     */
    public static final int resALow = 2131755037;
    public static final int resALow0 = 2131755350;
    public static final int resALow1 = 2131755422;
    public static final int resALow2 = 2131755519;
    public static final int resBLow = 2131755263;
    public static final int resBLow0 = 2131755351;
    public static final int resBLow1 = 2131755423;
    public static final int resBLow2 = 2131755520;
    public static final int resCLow = 2131755265;
    public static final int resCLow0 = 2131755352;
    public static final int resCLow1 = 2131755424;
    public static final int resCLow2 = 2131755524;
    public static final int resDLow = 2131755266;
    public static final int resDLow0 = 2131755353;
    public static final int resDLow1 = 2131755425;
    public static final int resDLow2 = 2131755525;
    public static final int resELow = 2131755267;
    public static final int resELow0 = 2131755354;
    public static final int resELow1 = 2131755426;
    public static final int resELow2 = 2131755526;
    public static final int resFLow = 2131755269;
    public static final int resFLow0 = 2131755355;
    public static final int resFLow1 = 2131755427;
    public static final int resFLow2 = 2131755528;
    public static final int resGLow = 2131755270;
    public static final int resGLow0 = 2131755356;
    public static final int resGLow1 = 2131755428;
    public static final int resGLow2 = 2131755530;
    public static final int resHLow = 2131755271;
    public static final int resHLow0 = 2131755358;
    public static final int resHLow1 = 2131755429;
    public static final int resHLow2 = 2131755531;
    public static final int resILow = 2131755272;
    public static final int resILow0 = 2131755359;
    public static final int resILow1 = 2131755431;
    public static final int resILow2 = 2131755542;
    public static final int resJLow = 2131755273;
    public static final int resJLow0 = 2131755360;
    public static final int resJLow1 = 2131755433;
    /**
     * resJLow2 is the largest id in the class, 57 above resILow2 at 2131755542. A bound taken from
     * the uppercase 1 variants, whose highest is resZ1 at 2131755518, would miss it.
     */
    public static final int resJLow2 = 2131755599;
    /**
     * Only resALow through resJLow have a 2 variant. From resKLow on, each letter has just the
     * base id and the 0 and 1 variants.
     */
    public static final int resKLow = 2131755275;
    public static final int resKLow0 = 2131755361;
    public static final int resKLow1 = 2131755434;
    public static final int resLLow = 2131755276;
    public static final int resLLow0 = 2131755363;
    public static final int resLLow1 = 2131755435;
    public static final int resMLow = 2131755279;
    public static final int resMLow0 = 2131755364;
    public static final int resMLow1 = 2131755439;
    public static final int resNLow = 2131755280;
    public static final int resNLow0 = 2131755365;
    public static final int resNLow1 = 2131755440;
    public static final int resOLow = 2131755284;
    public static final int resOLow0 = 2131755366;
    public static final int resOLow1 = 2131755441;
    public static final int resPLow = 2131755285;
    public static final int resPLow0 = 2131755367;
    public static final int resPLow1 = 2131755450;
    public static final int resQLow = 2131755286;
    public static final int resQLow0 = 2131755370;
    public static final int resQLow1 = 2131755462;
    public static final int resRLow = 2131755287;
    public static final int resRLow0 = 2131755372;
    public static final int resRLow1 = 2131755463;
    public static final int resSLow = 2131755288;
    public static final int resSLow0 = 2131755373;
    public static final int resSLow1 = 2131755464;
    public static final int resTLow = 2131755289;
    public static final int resTLow0 = 2131755374;
    public static final int resTLow1 = 2131755466;
    public static final int resULow = 2131755301;
    public static final int resULow0 = 2131755375;
    public static final int resULow1 = 2131755467;
    public static final int resVLow = 2131755302;
    public static final int resVLow0 = 2131755377;
    public static final int resVLow1 = 2131755468;
    public static final int resWLow = 2131755303;
    public static final int resWLow0 = 2131755379;
    public static final int resWLow1 = 2131755470;
    public static final int resXLow = 2131755304;
    public static final int resXLow0 = 2131755380;
    public static final int resXLow1 = 2131755471;
    public static final int resYLow = 2131755305;
    public static final int resYLow0 = 2131755381;
    public static final int resYLow1 = 2131755472;
    public static final int resZLow = 2131755306;
    public static final int resZLow0 = 2131755382;
    public static final int resZLow1 = 2131755473;
}
