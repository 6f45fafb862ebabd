/*
 * Rewrites many fields of a shared CipherState in place through one long, fixed run of AND, OR,
 * XOR and AND-NOT steps, with no branches, loops, shifts or arithmetic. A CipherRound keeps the
 * state reference given to its constructor, and each call to transform reads values left by
 * earlier calls and overwrites many of them, so the outcome depends on both call history and the
 * exact order of the statements. Many fields act as scratch values that are written and reread
 * within a few statements, while others take a computed value by XOR and keep it after the call
 * returns. Since only bitwise operators appear, each bit of every result depends only on the same
 * bit position of the inputs, which makes single-bit examples enough to check any step.
 */
package com.google.ads;

/**
 * Applies one fixed sequence of bitwise mixing steps to the shared state.
 * The byte array parameters are not used.
 */
final class CipherRound implements BlockTransform
{
    /**
     * Held by reference and never copied, so every read and write in transform lands in the
     * caller's CipherState and any other holder of the same object sees the changes. A null value
     * here makes the first field access in transform throw NullPointerException.
     */
    final CipherState state;
    
    /**
     * Only stores the reference; nothing is read or checked, so a null state goes unnoticed until
     * transform runs.
     */
    CipherRound(final CipherState state) {
        super();
        this.state = state;
    }
    
    /**
     * Runs every statement below once, top to bottom, and returns nothing; the result is the set
     * of values left in state. Many fields are both read and written, so swapping two statements
     * that touch a common field changes the output. Neither array is dereferenced, so null
     * arguments pass through without error.
     */
    @Override
    public void transform(final byte[] input, final byte[] output) {
        // Together with the next statement this flips if_ at exactly the bits where fQ is set and
        // gg is clear. With fQ = 0b1100, gg = 0b1010 and if_ = 0b0001, fQ & ~gg is 0b0100 and if_
        // becomes 0b0101.
        this.state.hA = (this.state.fQ & ~this.state.gg);
        this.state.if_ = (this.state.hA ^ this.state.if_);
        // hA is reused right after its first value was consumed by if_; moving this above that
        // statement would feed the new value into if_ instead.
        this.state.hA = (this.state.go | this.state.gg);
        this.state.hA = (this.state.hl ^ this.state.hA);
        // gW marks the bits where exactly one of gg and fQ is set; hX and gL are both taken from
        // it before gW is later rebuilt with fY mixed in.
        this.state.gW = (this.state.gg ^ this.state.fQ);
        this.state.hX = (this.state.gW ^ this.state.go);
        this.state.gL = (this.state.gW & ~this.state.go);
        this.state.hV = (this.state.gg & this.state.fQ);
        // With the next statement hW becomes hV & go, since x ^ (x & ~y) equals x & y. For hV =
        // 0b0110 and go = 0b0011 the first step gives 0b0100 and the XOR leaves 0b0010.
        this.state.hW = (this.state.hV & ~this.state.go);
        this.state.hW = (this.state.hV ^ this.state.hW);
        // ip and hu both start as go | hV; ip then gets hl mixed in, while hu keeps the plain OR
        // until fY is merged into it further down.
        this.state.ip = (this.state.go | this.state.hV);
        this.state.ip = (this.state.hl ^ this.state.ip);
        this.state.hu = (this.state.go | this.state.hV);
        // Because hV is gg & fQ at this point, hm reduces to the bits set in fQ and clear in gg;
        // for fQ = 0b1100 and gg = 0b1010 that is 0b0100.
        this.state.hm = (this.state.fQ & ~this.state.hV);
        this.state.gB = (this.state.go | this.state.hm);
        this.state.gB = (this.state.hl ^ this.state.gB);
        // iu and hL start from the same term hV & ~go and differ only in whether gg or fQ is then
        // XORed in.
        this.state.iu = (this.state.hV & ~this.state.go);
        this.state.iu = (this.state.gg ^ this.state.iu);
        this.state.hL = (this.state.hV & ~this.state.go);
        this.state.hL = (this.state.fQ ^ this.state.hL);
        // gQ keeps its own previous bits only where fV is clear, so the value gQ held on entry
        // still matters here; hh is XORed in next.
        this.state.gQ = (this.state.gQ & ~this.state.fV);
        this.state.gQ = (this.state.hh ^ this.state.gQ);
        // gG goes through four steps and is then merged into fB, which keeps the new value after
        // the call; gG itself is at once reused as scratch for the chain that follows.
        this.state.gG = (this.state.fV | this.state.gG);
        this.state.gG = (this.state.hi ^ this.state.gG);
        this.state.gG = (this.state.gl & ~this.state.gG);
        this.state.gG = (this.state.gQ ^ this.state.gG);
        this.state.fB = (this.state.gG ^ this.state.fB);
        this.state.gG = (this.state.fN & this.state.fV);
        this.state.gG = (this.state.dL ^ this.state.gG);
        // Each XOR here feeds the next one, so a bit change in gG propagates through hP, gH and gT
        // and ends up in z, which much of the rest of the round then uses as a mask.
        this.state.hP = (this.state.gG ^ this.state.hP);
        this.state.gH = (this.state.hP ^ this.state.gH);
        this.state.gT = (this.state.gH ^ this.state.gT);
        this.state.z = (this.state.gT ^ this.state.z);
        // gT, gH and hP are all taken from the new z and the fI field; fI is only read in this
        // method, so it serves as a fixed mask throughout.
        this.state.gT = (this.state.fI & ~this.state.z);
        this.state.gH = (this.state.z | this.state.fI);
        // With the next statement hP reduces to z & ~fI, because x ^ (x | y) equals y & ~x. For fI
        // = 0b1010 and z = 0b0110, z | fI is 0b1110 and the XOR leaves 0b0100.
        this.state.hP = (this.state.z | this.state.fI);
        this.state.hP = (this.state.fI ^ this.state.hP);
        // The result is then cleared wherever bS is set; bS is only read in this method, never
        // written.
        this.state.hP = (this.state.fU & ~this.state.hP);
        this.state.hP = (this.state.hP & ~this.state.bS);
        // ho only gains bits here: every bit set in z is set in ho afterward, whatever ho held
        // before.
        this.state.ho = (this.state.z | this.state.ho);
        // hz keeps its own prior bits where fV is clear, the result flows through il, hO and gs,
        // and gs keeps that value for the rest of the call as one of the main masks.
        this.state.hz = (this.state.hz & ~this.state.fV);
        this.state.hz = (this.state.il ^ this.state.hz);
        this.state.hO = (this.state.hz ^ this.state.hO);
        this.state.gs = (this.state.hO ^ this.state.gs);
        // hO is gs & gc and stays that way until it is read further down; id is rebuilt from it,
        // forced to one wherever de is set, and then mixed with gs.
        this.state.hO = (this.state.gs & this.state.gc);
        this.state.id = (this.state.hO ^ this.state.id);
        this.state.id |= this.state.de;
        this.state.id = (this.state.gs ^ this.state.id);
        // With the next statement hz becomes hO & ~fU, since x ^ (y & x) equals x & ~y.
        this.state.hz = (this.state.fU & this.state.hO);
        this.state.hz = (this.state.hO ^ this.state.hz);
        this.state.hk = (this.state.hz ^ this.state.hk);
        this.state.hk |= this.state.z;
        // hO is still gs & gc here, so hz becomes gc & ~gs; il and gG then both take fU & ~hz,
        // which is the same value stored twice.
        this.state.hz = (this.state.gc & ~this.state.hO);
        this.state.il = (this.state.fU & ~this.state.hz);
        this.state.gG = (this.state.fU & ~this.state.hz);
        this.state.gG = (this.state.de & ~this.state.gG);
        this.state.gQ = (this.state.hz ^ this.state.fU);
        // hi ends as fU & gc & ~gs, and hh is then the bits of de where that term is clear.
        this.state.hi = (this.state.gc & ~this.state.gs);
        this.state.hi = (this.state.fU & this.state.hi);
        this.state.hh = (this.state.de & ~this.state.hi);
        // hB takes gs by XOR and feeds gI, which is widened with de, z and gk in turn; hB is
        // overwritten right afterward with fU & gs, so its XOR result only reaches gI.
        this.state.hB = (this.state.gs ^ this.state.hB);
        this.state.gI = (this.state.hB | this.state.de);
        this.state.gI |= this.state.z;
        this.state.gI = (this.state.hB ^ this.state.gI);
        this.state.gI |= this.state.gk;
        this.state.hB = (this.state.fU & this.state.gs);
        this.state.gr = (this.state.hB & ~this.state.de);
        // hG is set as gs & ~gc, merged into ik, and then replaced by de & ik widened with z, so
        // the ik update must come before that replacement.
        this.state.hG = (this.state.gs & ~this.state.gc);
        this.state.ik = (this.state.hG ^ this.state.ik);
        this.state.hG = (this.state.de & this.state.ik);
        this.state.hG |= this.state.z;
        // hU is gs | gc; gA, gG and hk each take the previous result by XOR, so the chain carries
        // gA's value on entry into hk.
        this.state.hU = (this.state.gs | this.state.gc);
        this.state.gA = (this.state.hU ^ this.state.gA);
        this.state.gG = (this.state.gA ^ this.state.gG);
        this.state.hk = (this.state.gG ^ this.state.hk);
        this.state.hh = (this.state.hU ^ this.state.hh);
        this.state.hh &= ~this.state.z;
        // gA is overwritten with gs ^ gc here; its earlier XOR result has already reached gG, and
        // from now on gA stands for the bits where exactly one of gs and gc is set.
        this.state.gG = (this.state.de & ~this.state.gs);
        this.state.gA = (this.state.gs ^ this.state.gc);
        // gP is built in ten steps that alternate masking by fU, de, z and gk with XORs of earlier
        // results, and only its last value reaches hn; any reorder inside this run changes hn.
        this.state.gP = (this.state.fU & this.state.gA);
        this.state.gP = (this.state.hz ^ this.state.gP);
        this.state.gP = (this.state.de & ~this.state.gP);
        this.state.gP = (this.state.hB ^ this.state.gP);
        this.state.gP &= ~this.state.z;
        this.state.gP = (this.state.gr ^ this.state.gP);
        this.state.gP |= this.state.gk;
        this.state.gP = (this.state.hk ^ this.state.gP);
        this.state.hn = (this.state.gP ^ this.state.hn);
        // hZ takes both gA and de by XOR, so a bit set in both leaves hZ's own bit unchanged.
        this.state.hZ = (this.state.gA ^ this.state.hZ);
        this.state.hZ ^= this.state.de;
        // il is reused for three separate chains in a row, feeding ho, hh and hG; each chain
        // overwrites il from scratch before reading it again.
        this.state.il = (this.state.gA ^ this.state.il);
        this.state.il &= ~this.state.de;
        this.state.il = (this.state.gQ ^ this.state.il);
        this.state.ho = (this.state.il ^ this.state.ho);
        this.state.il = (this.state.de & this.state.gA);
        this.state.il = (this.state.gQ ^ this.state.il);
        this.state.hh = (this.state.il ^ this.state.hh);
        this.state.il = (this.state.fU & this.state.gA);
        this.state.il = (this.state.hO ^ this.state.il);
        this.state.il |= this.state.de;
        this.state.il = (this.state.ik ^ this.state.il);
        // hG combines the il chain with the z and gk masks and is merged into eH, which is then
        // used as a mask on later combinations.
        this.state.hG = (this.state.il ^ this.state.hG);
        this.state.hG &= ~this.state.gk;
        this.state.hG = (this.state.ho ^ this.state.hG);
        this.state.eH = (this.state.hG ^ this.state.eH);
        // hG is rebuilt from fU, gA, hU, de, hi and z, then merged into gI and from gI into fF.
        this.state.hG = (this.state.fU & ~this.state.gA);
        this.state.hG = (this.state.hU ^ this.state.hG);
        this.state.hG |= this.state.de;
        this.state.hG = (this.state.hi ^ this.state.hG);
        this.state.hG &= ~this.state.z;
        this.state.hG = (this.state.hZ ^ this.state.hG);
        this.state.gI = (this.state.hG ^ this.state.gI);
        this.state.fF = (this.state.gI ^ this.state.fF);
        // ia takes gA by XOR and passes into gG, which is widened by z and gk and ends up merged
        // into fX.
        this.state.ia = (this.state.gA ^ this.state.ia);
        this.state.gG = (this.state.ia ^ this.state.gG);
        this.state.gG |= this.state.z;
        this.state.gG = (this.state.id ^ this.state.gG);
        this.state.gG |= this.state.gk;
        this.state.gG = (this.state.hh ^ this.state.gG);
        this.state.fX = (this.state.gG ^ this.state.fX);
        // gG is set to dM | fX here and is not written again until it is combined with gu far
        // below, so the statements in between must not reuse gG as scratch.
        this.state.gG = (this.state.dM | this.state.fX);
        // gu is widened with hM and mixed with fJ, and gj takes the result by XOR; gj then serves
        // as the mask for the several fields that follow.
        this.state.gu = (this.state.hM | this.state.gu);
        this.state.gu = (this.state.fJ ^ this.state.gu);
        this.state.gj = (this.state.gu ^ this.state.gj);
        this.state.gE = (this.state.gE & this.state.gj);
        this.state.gE = (this.state.hF ^ this.state.gE);
        // Each of ig, hN and hb is rebuilt as gj & ~(its own old value) before its partner is
        // XORed in, so their values on entry decide which bits of gj pass.
        this.state.ig = (this.state.gj & ~this.state.ig);
        this.state.ig = (this.state.hE ^ this.state.ig);
        this.state.ig = (this.state.ig & ~this.state.gU);
        this.state.hN = (this.state.gj & ~this.state.hN);
        this.state.hN = (this.state.ij ^ this.state.hN);
        // hb is built from gj, hw, gU and gE and merged into fY; fY is then one of the most-read
        // fields until it changes again further down.
        this.state.hb = (this.state.gj & ~this.state.hb);
        this.state.hb = (this.state.hw ^ this.state.hb);
        this.state.hb |= this.state.gU;
        this.state.hb = (this.state.gE ^ this.state.hb);
        this.state.fY = (this.state.hb ^ this.state.fY);
        // hl still holds its value from entry here; it is only replaced after fY is known, so the
        // order of these two uses matters.
        this.state.hb = (this.state.fY | this.state.hl);
        this.state.hb = (this.state.in ^ this.state.hb);
        this.state.hb = (this.state.fB & ~this.state.hb);
        this.state.hX = (this.state.hX ^ this.state.fY);
        // in mixes fY & ~ic with hW, which is hV & go from the top of the round, and gE is built
        // from it under the fB and gw masks.
        this.state.in = (this.state.fY & ~this.state.ic);
        this.state.in = (this.state.hW ^ this.state.in);
        this.state.gE = (this.state.in & this.state.fB);
        this.state.gE = (this.state.in ^ this.state.gE);
        this.state.gE = (this.state.gw & ~this.state.gE);
        this.state.hu = (this.state.fY | this.state.hu);
        this.state.hu = (this.state.gL ^ this.state.hu);
        this.state.hu = (this.state.fB & this.state.hu);
        // ip here still carries hl ^ (go | hV) from the top of the round; clearing the fY bits and
        // then mixing gX and masking by fB builds on that earlier value.
        this.state.ip = (this.state.ip & ~this.state.fY);
        this.state.ip = (this.state.gX ^ this.state.ip);
        this.state.ip = (this.state.fB & ~this.state.ip);
        // hA is still hl ^ (go | hV) at this point, so this step keeps the fY bits where that
        // value is clear.
        this.state.hA = (this.state.fY & ~this.state.hA);
        this.state.hA = (this.state.ic ^ this.state.hA);
        this.state.ip = (this.state.hA ^ this.state.ip);
        this.state.io = (this.state.io & ~this.state.fY);
        this.state.io = (this.state.go ^ this.state.io);
        this.state.hb = (this.state.io ^ this.state.hb);
        this.state.hb = (this.state.gw & this.state.hb);
        // hW, which is hV & go here, is cleared where fY is set, mixed with hV, masked by fB,
        // mixed with hX and then merged into hb, which feeds dL.
        this.state.hW = (this.state.hW & ~this.state.fY);
        this.state.hW = (this.state.hV ^ this.state.hW);
        this.state.hW = (this.state.fB & ~this.state.hW);
        this.state.hW = (this.state.hX ^ this.state.hW);
        this.state.hb = (this.state.hW ^ this.state.hb);
        // dL changes here, so every statement above that read dL used its entry value and every
        // statement below uses the new one.
        this.state.dL = (this.state.hb ^ this.state.dL);
        // hb, hW and io all receive hR | dL; each is then developed along its own path further
        // down.
        this.state.hb = (this.state.hR | this.state.dL);
        this.state.hW = (this.state.hR | this.state.dL);
        this.state.hX = (this.state.hR & ~this.state.dL);
        this.state.io = (this.state.hR | this.state.dL);
        // With the next statement hA reduces to dL & ~hR, since x ^ (x | y) equals y & ~x; hX on
        // the line above already holds the mirror case hR & ~dL.
        this.state.hA = (this.state.dL | this.state.hR);
        this.state.hA = (this.state.hR ^ this.state.hA);
        // if_ here is the value it took at the very top of the round, so hl picks up the gg and fQ
        // bits indirectly through it.
        this.state.hl = (this.state.fY | this.state.hl);
        this.state.hl = (this.state.if_ ^ this.state.hl);
        this.state.gB = (this.state.fY | this.state.gB);
        this.state.gB = (this.state.ic ^ this.state.gB);
        this.state.hu = (this.state.gB ^ this.state.hu);
        this.state.gB = (this.state.fM & ~this.state.fY);
        this.state.ic &= ~this.state.fY;
        this.state.ic = (this.state.iu ^ this.state.ic);
        // if_ and gX both take fM & (fY | f); iu then drops the f bits and becomes fY & ~f. For fY
        // = 0b0110 and f = 0b0011 that is 0b0100.
        this.state.iu = (this.state.fY | this.state.f);
        this.state.if_ = (this.state.fM & this.state.iu);
        this.state.gX = (this.state.fM & this.state.iu);
        this.state.iu = (this.state.iu & ~this.state.f);
        this.state.if_ = (this.state.iu ^ this.state.if_);
        this.state.if_ = (this.state.fQ & ~this.state.if_);
        // iu and in now split fM by fY: iu keeps the fM bits where fY is clear and in keeps those
        // where fY is set.
        this.state.iu = (this.state.fM & ~this.state.fY);
        this.state.in = (this.state.fM & this.state.fY);
        // hw first holds f & ~fY and is merged into gX; it is then narrowed to fM & f & ~fY and
        // XORed with f.
        this.state.hw = (this.state.f & ~this.state.fY);
        this.state.gX = (this.state.hw ^ this.state.gX);
        this.state.hj = (this.state.gX ^ this.state.hj);
        this.state.hj = (this.state.gS & this.state.hj);
        this.state.hw = (this.state.fM & this.state.hw);
        this.state.hw = (this.state.f ^ this.state.hw);
        // gX becomes fY & f and is read by in and ij before being rebuilt further down.
        this.state.gX = (this.state.fY & this.state.f);
        this.state.in = (this.state.gX ^ this.state.in);
        this.state.in = (this.state.fQ & ~this.state.in);
        this.state.in = (this.state.hw ^ this.state.in);
        this.state.ij = (this.state.fM & this.state.gX);
        this.state.ij = (this.state.fQ & ~this.state.ij);
        this.state.ij = (this.state.hC ^ this.state.ij);
        this.state.hj = (this.state.ij ^ this.state.hj);
        // ij must be computed before hj is narrowed on the next line, because it needs hj's value
        // before the hD mask is applied.
        this.state.ij = (this.state.hj | this.state.hD);
        this.state.hj = (this.state.hD & this.state.hj);
        // hC and hE both start from fM & ~gX, which is the fM bits where fY & f is clear; they are
        // then developed separately.
        this.state.hC = (this.state.fM & ~this.state.gX);
        this.state.hC = (this.state.fQ & ~this.state.hC);
        this.state.hE = (this.state.fM & ~this.state.gX);
        this.state.hE = (this.state.fY ^ this.state.hE);
        this.state.he = (this.state.hE ^ this.state.he);
        this.state.he = (this.state.gS & ~this.state.he);
        this.state.iu = (this.state.gX ^ this.state.iu);
        this.state.hE = (this.state.fQ & this.state.iu);
        this.state.hE = (this.state.hw ^ this.state.hE);
        this.state.hE = (this.state.gS & ~this.state.hE);
        this.state.iu = (this.state.fQ & this.state.iu);
        // gX was fY & f, so f & ~gX reduces to f & ~fY, the same bits hw first held above.
        this.state.gX = (this.state.f & ~this.state.gX);
        this.state.gB = (this.state.gX ^ this.state.gB);
        this.state.iu = (this.state.gB ^ this.state.iu);
        this.state.iu = (this.state.gS & ~this.state.iu);
        this.state.iu = (this.state.in ^ this.state.iu);
        this.state.gX = (this.state.fM & ~this.state.gX);
        this.state.gX = (this.state.fY ^ this.state.gX);
        this.state.if_ = (this.state.gX ^ this.state.if_);
        // he and if_ are rebuilt from the new gX, with hD masking the OR, and if_ then takes gj by
        // XOR.
        this.state.he = (this.state.if_ ^ this.state.he);
        this.state.if_ = (this.state.he | this.state.hD);
        this.state.if_ = (this.state.iu ^ this.state.if_);
        this.state.if_ ^= this.state.gj;
        // io, which is still hR | dL, is replaced by the if_ bits where that OR is clear.
        this.state.io = (this.state.if_ & ~this.state.io);
        this.state.he = (this.state.hD & this.state.he);
        this.state.he = (this.state.iu ^ this.state.he);
        // fV changes here; statements above saw its entry value and everything below reads the new
        // one, including the hA mask on the next line.
        this.state.fV = (this.state.he ^ this.state.fV);
        this.state.he = (this.state.hA & ~this.state.fV);
        // hC, hE and hj flow into gn, and ij into gx; both gn and gx keep these values after the
        // call.
        this.state.hC = (this.state.gX ^ this.state.hC);
        this.state.hE = (this.state.hC ^ this.state.hE);
        this.state.hj = (this.state.hE ^ this.state.hj);
        this.state.gn = (this.state.hj ^ this.state.gn);
        this.state.ij = (this.state.hE ^ this.state.ij);
        this.state.gx = (this.state.ij ^ this.state.gx);
        // With the next statement ij reduces to eH | gx, because x ^ (y & ~x) equals x | y; for eH
        // = 0b1000 and gx = 0b0011 the result is 0b1011.
        this.state.ij = (this.state.gx & ~this.state.eH);
        this.state.ij = (this.state.eH ^ this.state.ij);
        this.state.hE = (this.state.gx & this.state.eH);
        // gW is widened by fY, mixed with hL, masked by fB and merged with ic, and the result goes
        // through gE into w.
        this.state.gW = (this.state.fY | this.state.gW);
        this.state.gW = (this.state.hL ^ this.state.gW);
        this.state.gW = (this.state.fB & ~this.state.gW);
        this.state.gW = (this.state.ic ^ this.state.gW);
        this.state.gE = (this.state.gW ^ this.state.gE);
        this.state.w = (this.state.gE ^ this.state.w);
        // hg is built under the fB and gw masks and merged into df, which is then paired with fL
        // in the statements that follow.
        this.state.hg = (this.state.fY | this.state.hg);
        this.state.hg = (this.state.gL ^ this.state.hg);
        this.state.hg = (this.state.fB & ~this.state.hg);
        this.state.hg = (this.state.hm ^ this.state.hg);
        this.state.hg = (this.state.gw & ~this.state.hg);
        this.state.hg = (this.state.hu ^ this.state.hg);
        this.state.df = (this.state.hg ^ this.state.df);
        // These statements list the combinations of df and fL: hg is df & fL, hu and gE are both
        // fL & ~df, hm and hj are both df & ~fL, ic is df ^ fL and hL is df | fL.
        this.state.hg = (this.state.df & this.state.fL);
        this.state.hu = (this.state.fL & ~this.state.hg);
        this.state.hm = (this.state.df & ~this.state.fL);
        this.state.gL = (this.state.hm & ~this.state.fX);
        this.state.gE = (this.state.fL & ~this.state.df);
        this.state.gW = (this.state.fX & this.state.gE);
        this.state.ic = (this.state.df ^ this.state.fL);
        this.state.hL = (this.state.fL | this.state.df);
        this.state.hj = (this.state.hL & ~this.state.fL);
        // hV is rebuilt from fY, hv, fB, hl, gw and ip, and merged into fH.
        this.state.hV = (this.state.fY | this.state.hV);
        this.state.hV = (this.state.hv ^ this.state.hV);
        this.state.hV = (this.state.hV & this.state.fB);
        this.state.hV = (this.state.hl ^ this.state.hV);
        this.state.hV = (this.state.hV & this.state.gw);
        this.state.hV = (this.state.ip ^ this.state.hV);
        this.state.fH = (this.state.hV ^ this.state.fH);
        // hp keeps the gj bits where its old value is clear, mixes fE and is widened by gU; it is
        // read again only after hx is rebuilt below.
        this.state.hp = (this.state.gj & ~this.state.hp);
        this.state.hp = (this.state.fE ^ this.state.hp);
        this.state.hp |= this.state.gU;
        // ht passes through ig into fG, and ig is then overwritten with fG ^ ga.
        this.state.ht = (this.state.gj & this.state.ht);
        this.state.ht = (this.state.hs ^ this.state.ht);
        this.state.ig = (this.state.ht ^ this.state.ig);
        this.state.fG = (this.state.ig ^ this.state.fG);
        this.state.ig = (this.state.fG ^ this.state.ga);
        this.state.ht = (this.state.ig & this.state.fS);
        this.state.ht = (this.state.ih ^ this.state.ht);
        this.state.gF = (this.state.ht ^ this.state.gF);
        // ht is the fG bits where gw is clear; ih and hs are both derived from it before ht itself
        // is widened with ga.
        this.state.ht = (this.state.fG & ~this.state.gw);
        this.state.ih = (this.state.gw | this.state.ht);
        this.state.ih &= ~this.state.ga;
        // With the next statement hs reduces to ht & ga, since x ^ (x & ~y) equals x & y; it is
        // then masked by fS.
        this.state.hs = (this.state.ht & ~this.state.ga);
        this.state.hs = (this.state.ht ^ this.state.hs);
        this.state.hs = (this.state.hs & this.state.fS);
        this.state.fE = (this.state.ht ^ this.state.ga);
        this.state.fE = (this.state.fS & this.state.fE);
        this.state.ht = (this.state.ga | this.state.ht);
        // hV is now fG ^ gw, unrelated to its earlier value, and is merged into hS.
        this.state.hV = (this.state.fG ^ this.state.gw);
        this.state.hS = (this.state.hV ^ this.state.hS);
        // ip is built from fG & ~ga, hV, fS, ih and x; it stays as scratch until hY is merged into
        // it further down.
        this.state.ip = (this.state.fG & ~this.state.ga);
        this.state.gC = (this.state.ip ^ this.state.gC);
        this.state.gC = (this.state.gC & ~this.state.x);
        this.state.ip = (this.state.fG & ~this.state.ga);
        this.state.ip = (this.state.hV ^ this.state.ip);
        this.state.ip = (this.state.ip & this.state.fS);
        this.state.ip = (this.state.ih ^ this.state.ip);
        this.state.ip = (this.state.x | this.state.ip);
        // ih is fG | gw here, then hl is the fS bits outside it, mixed with ig and merged into gN.
        this.state.ih = (this.state.fG | this.state.gw);
        this.state.hl = (this.state.fS & ~this.state.ih);
        this.state.hl = (this.state.ig ^ this.state.hl);
        this.state.gN = (this.state.hl ^ this.state.gN);
        this.state.ih = (this.state.ga | this.state.ih);
        this.state.ih = (this.state.fG ^ this.state.ih);
        // hl becomes gw & ~fG; ig is built from it and merged into iq, and gK takes it by XOR on
        // the way to fT.
        this.state.hl = (this.state.gw & ~this.state.fG);
        this.state.ig = (this.state.gw & ~this.state.hl);
        this.state.ig = (this.state.ga | this.state.ig);
        this.state.ig = (this.state.hl ^ this.state.ig);
        this.state.ig = (this.state.fS & this.state.ig);
        this.state.ig = (this.state.hV ^ this.state.ig);
        this.state.iq = (this.state.ig ^ this.state.iq);
        this.state.gK = (this.state.hl ^ this.state.gK);
        this.state.gK = (this.state.gK & ~this.state.x);
        this.state.gK = (this.state.hs ^ this.state.gK);
        this.state.gK = (this.state.fB & ~this.state.gK);
        this.state.gK = (this.state.gN ^ this.state.gK);
        this.state.fT = (this.state.gK ^ this.state.fT);
        // gK is fT & ~fH, so gN on the next line is fT & ~gK, which reduces to fT & fH.
        this.state.gK = (this.state.fT & ~this.state.fH);
        this.state.gN = (this.state.fT & ~this.state.gK);
        // These statements list combinations of fT, fH and eH; hv and gX both end up as fH | fT,
        // and iu is fH ^ fT, which stays unchanged until it is read much further down.
        this.state.hs = (this.state.eH | this.state.fT);
        this.state.ig = (this.state.fT & this.state.fH);
        this.state.hV = (this.state.ig & this.state.eH);
        this.state.hv = (this.state.fH | this.state.fT);
        this.state.hC = (this.state.fH & ~this.state.fT);
        this.state.gX = (this.state.hC | this.state.fT);
        this.state.iu = (this.state.fH ^ this.state.fT);
        this.state.in = (this.state.eH | this.state.iu);
        // hl is widened by ga and passes through fE and hY into gl under the fB mask.
        this.state.hl = (this.state.ga | this.state.hl);
        this.state.fE = (this.state.hl ^ this.state.fE);
        this.state.hY = (this.state.fE ^ this.state.hY);
        this.state.hY = (this.state.fB & this.state.hY);
        this.state.hY = (this.state.iq ^ this.state.hY);
        this.state.gl = (this.state.hY ^ this.state.gl);
        // hY is fG & gw here and ht folds it in before the fS, hK and fB steps that lead into fP.
        this.state.hY = (this.state.fG & this.state.gw);
        this.state.ht = (this.state.hY ^ this.state.ht);
        this.state.ht = (this.state.fS | this.state.ht);
        this.state.ht = (this.state.hK ^ this.state.ht);
        this.state.hc = (this.state.ht ^ this.state.hc);
        this.state.hc = (this.state.hc & this.state.fB);
        this.state.hc = (this.state.gF ^ this.state.hc);
        this.state.fP = (this.state.hc ^ this.state.fP);
        // These statements combine fP with dM and fX; iq and hK both end up as dM & ~fP & ~fX, and
        // fE holds dM & ~fP.
        this.state.hc = (this.state.fP | this.state.dM);
        this.state.hc = (this.state.fX & ~this.state.hc);
        this.state.gF = (this.state.fP | this.state.fX);
        this.state.ht = (this.state.fP | this.state.dM);
        this.state.hK = (this.state.dM & ~this.state.fP);
        this.state.iq = (this.state.hK & ~this.state.fX);
        this.state.hK = (this.state.hK & ~this.state.fX);
        this.state.fE = (this.state.dM & ~this.state.fP);
        // hY, which is fG & gw, drops the ga bits and then drives the hl and gC updates.
        this.state.hY &= ~this.state.ga;
        this.state.hl = (this.state.hY & this.state.fS);
        this.state.hl = (this.state.hS ^ this.state.hl);
        this.state.gC = (this.state.hl ^ this.state.gC);
        this.state.gC = (this.state.fB & ~this.state.gC);
        this.state.hY = (this.state.fS & ~this.state.hY);
        this.state.hY = (this.state.ih ^ this.state.hY);
        this.state.ip = (this.state.hY ^ this.state.ip);
        this.state.gC = (this.state.ip ^ this.state.gC);
        // gp takes gC by XOR and keeps it; gC is then replaced by the gp bits where eH is clear.
        this.state.gp = (this.state.gC ^ this.state.gp);
        this.state.gC = (this.state.gp & ~this.state.eH);
        // hx keeps the gj bits where its old value is clear, then hd and hp are mixed in, and the
        // result is merged into fK.
        this.state.hx = (this.state.gj & ~this.state.hx);
        this.state.hx = (this.state.hd ^ this.state.hx);
        this.state.hp = (this.state.hx ^ this.state.hp);
        this.state.fK = (this.state.hp ^ this.state.fK);
        // From here fK, dQ, gs and fO are the main masks; many fields are rebuilt from them, and
        // fields such as gZ, hy and hH still hold their entry values until each is overwritten in
        // this run.
        this.state.hp = (this.state.de & ~this.state.fK);
        this.state.hp = (this.state.hQ ^ this.state.hp);
        this.state.hp = (this.state.hp & ~this.state.dQ);
        // is is widened by fK, then mixed with gZ and with dQ by plain XOR, not by a mask.
        this.state.is = (this.state.fK | this.state.is);
        this.state.is = (this.state.gZ ^ this.state.is);
        this.state.is = (this.state.is ^ this.state.dQ);
        this.state.hx = (this.state.ha & ~this.state.fK);
        this.state.hx = (this.state.hy ^ this.state.hx);
        this.state.hd = (this.state.fK | this.state.gZ);
        this.state.hd = (this.state.de ^ this.state.hd);
        this.state.hq = (this.state.hd ^ this.state.hq);
        this.state.hd = (this.state.fW & ~this.state.fK);
        this.state.hd = (this.state.ha ^ this.state.hd);
        this.state.hd = (this.state.hd & this.state.dQ);
        this.state.ip = (this.state.fK | this.state.fW);
        this.state.ip = (this.state.gZ ^ this.state.ip);
        this.state.ip = (this.state.dQ | this.state.ip);
        this.state.hY = (this.state.fK | this.state.fW);
        this.state.ih = (this.state.hy ^ this.state.fK);
        this.state.ih = (this.state.dQ & ~this.state.ih);
        this.state.ih = (this.state.hY ^ this.state.ih);
        this.state.ih = (this.state.gs | this.state.ih);
        this.state.hY = (this.state.de & ~this.state.fK);
        this.state.hY = (this.state.dQ | this.state.hY);
        // With the next statement hl reduces to hQ & fK, since x ^ (x & ~y) equals x & y; the
        // result feeds hI, hp, hd and ir.
        this.state.hl = (this.state.hQ & ~this.state.fK);
        this.state.hl = (this.state.hQ ^ this.state.hl);
        this.state.hI = (this.state.hl ^ this.state.hI);
        this.state.hI = (this.state.gs | this.state.hI);
        this.state.hp = (this.state.hl ^ this.state.hp);
        this.state.hp = (this.state.gs | this.state.hp);
        this.state.hd = (this.state.hl ^ this.state.hd);
        this.state.hd = (this.state.hd & ~this.state.gs);
        this.state.hd = (this.state.fK ^ this.state.hd);
        this.state.hd = (this.state.fO & ~this.state.hd);
        this.state.ir = (this.state.hl ^ this.state.ir);
        this.state.hl = (this.state.dQ | this.state.fK);
        this.state.ih = (this.state.hl ^ this.state.ih);
        this.state.ih = (this.state.fO & ~this.state.ih);
        this.state.hl = (this.state.hy & ~this.state.fK);
        this.state.hl = (this.state.fW ^ this.state.hl);
        this.state.hl = (this.state.hl & this.state.dQ);
        this.state.hl = (this.state.fW ^ this.state.hl);
        this.state.hl = (this.state.gs | this.state.hl);
        // gZ still holds its entry value here; it is overwritten a few statements below, after its
        // last read.
        this.state.hS = (this.state.fK | this.state.gZ);
        // hQ keeps only its bits where fK is clear and is mixed with ha before being merged into
        // gJ.
        this.state.hQ = (this.state.hQ & ~this.state.fK);
        this.state.hQ = (this.state.ha ^ this.state.hQ);
        this.state.gJ = (this.state.hQ ^ this.state.gJ);
        this.state.gJ = (this.state.gJ & ~this.state.gs);
        this.state.gJ = (this.state.is ^ this.state.gJ);
        this.state.is = (this.state.hH & ~this.state.fK);
        this.state.is = (this.state.de ^ this.state.is);
        this.state.is = (this.state.is & this.state.dQ);
        this.state.is = (this.state.hS ^ this.state.is);
        this.state.hI = (this.state.is ^ this.state.hI);
        // hy is narrowed by fK and mixed with gZ, and gZ is then replaced using hy, so this pair
        // must stay in this order.
        this.state.hy = (this.state.hy & ~this.state.fK);
        this.state.hy = (this.state.gZ ^ this.state.hy);
        this.state.gZ = (this.state.dQ & ~this.state.hy);
        this.state.gZ = (this.state.hx ^ this.state.gZ);
        this.state.hl = (this.state.gZ ^ this.state.hl);
        this.state.ih = (this.state.hl ^ this.state.ih);
        // gd and fZ both keep the folded results; gd is later used as a mask on the fN-based
        // combinations.
        this.state.gd = (this.state.ih ^ this.state.gd);
        this.state.hY = (this.state.hy ^ this.state.hY);
        this.state.hp = (this.state.hY ^ this.state.hp);
        this.state.hd = (this.state.hp ^ this.state.hd);
        this.state.fZ = (this.state.hd ^ this.state.fZ);
        // it is widened by fK and mixed with hH, and the ip chain built from it ends up merged
        // into y.
        this.state.it = (this.state.fK | this.state.it);
        this.state.it = (this.state.hH ^ this.state.it);
        this.state.ip = (this.state.it ^ this.state.ip);
        this.state.ip = (this.state.ip & ~this.state.gs);
        this.state.ip = (this.state.ir ^ this.state.ip);
        this.state.ip = (this.state.fO & ~this.state.ip);
        this.state.ip = (this.state.hI ^ this.state.ip);
        this.state.y = (this.state.ip ^ this.state.y);
        // From here y, dL, hR, if_ and fT drive most results; ip is first set to dL | y and then
        // widened further.
        this.state.ip = (this.state.dL | this.state.y);
        this.state.hb = (this.state.ip ^ this.state.hb);
        this.state.io = (this.state.hb ^ this.state.io);
        this.state.io = (this.state.fT & ~this.state.io);
        this.state.ip = (this.state.hR | this.state.ip);
        this.state.ip = (this.state.if_ | this.state.ip);
        this.state.gX = (this.state.y & this.state.gX);
        this.state.gX = (this.state.fT ^ this.state.gX);
        this.state.hI = (this.state.hR | this.state.y);
        this.state.ir = (this.state.y & this.state.hC);
        // hH is dL ^ y; hp, hY and hy are all derived from it, with hR clearing or mixing bits.
        this.state.hH = (this.state.dL ^ this.state.y);
        this.state.hd = (this.state.if_ | this.state.hH);
        this.state.hp = (this.state.hH & ~this.state.hR);
        this.state.hp = (this.state.dL ^ this.state.hp);
        this.state.hY = (this.state.hH ^ this.state.hR);
        this.state.hy = (this.state.hH & ~this.state.hR);
        this.state.ih = (this.state.y & this.state.fT);
        this.state.ih = (this.state.eH | this.state.ih);
        this.state.ih = (this.state.gX ^ this.state.ih);
        // gX is dL & ~y; hl, ip, gZ and a new gX all build on it, so it must be read before the gX
        // update further down.
        this.state.gX = (this.state.dL & ~this.state.y);
        this.state.hl = (this.state.gX & ~this.state.hR);
        this.state.hl = (this.state.hl & ~this.state.if_);
        this.state.ip = (this.state.gX ^ this.state.ip);
        this.state.ip = (this.state.fT & ~this.state.ip);
        this.state.gZ = (this.state.gX | this.state.y);
        this.state.hx = (this.state.gZ ^ this.state.hR);
        this.state.hl = (this.state.hx ^ this.state.hl);
        this.state.gX = (this.state.gX & ~this.state.if_);
        this.state.gX = (this.state.hb ^ this.state.gX);
        this.state.gX = (this.state.fT & this.state.gX);
        this.state.gX = (this.state.hl ^ this.state.gX);
        // hl is y & dL, the complement case to gX above.
        this.state.hl = (this.state.y & this.state.dL);
        this.state.hb = (this.state.hl & ~this.state.if_);
        this.state.hb = (this.state.hp ^ this.state.hb);
        this.state.hb = (this.state.fT & ~this.state.hb);
        // With the next statement hx reduces to hl & hR, since x ^ (x & ~y) equals x & y.
        this.state.hx = (this.state.hl & ~this.state.hR);
        this.state.hx = (this.state.hl ^ this.state.hx);
        this.state.hd = (this.state.hx ^ this.state.hd);
        this.state.hd = (this.state.fT & ~this.state.hd);
        this.state.hx = (this.state.hx & ~this.state.if_);
        this.state.hx = (this.state.hI ^ this.state.hx);
        this.state.hb = (this.state.hx ^ this.state.hb);
        this.state.hl = (this.state.if_ | this.state.hl);
        this.state.hl = (this.state.hY ^ this.state.hl);
        this.state.ip = (this.state.hl ^ this.state.ip);
        // iu is still fH ^ fT here, so hl holds fH ^ fT ^ y.
        this.state.hl = (this.state.iu ^ this.state.y);
        this.state.hY = (this.state.y & ~this.state.hC);
        this.state.hY = (this.state.ig ^ this.state.hY);
        this.state.hx = (this.state.y & this.state.ig);
        this.state.in = (this.state.hx ^ this.state.in);
        this.state.hx = (this.state.y & ~this.state.hR);
        this.state.hW = (this.state.y ^ this.state.hW);
        this.state.hI = (this.state.if_ & ~this.state.hW);
        this.state.hI = (this.state.hp ^ this.state.hI);
        this.state.hd = (this.state.hI ^ this.state.hd);
        // With the next statement hI reduces to iu | y, because x ^ (y & ~x) equals x | y.
        this.state.hI = (this.state.y & ~this.state.iu);
        this.state.hI = (this.state.iu ^ this.state.hI);
        this.state.hv = (this.state.y & ~this.state.hv);
        this.state.hv = (this.state.hC ^ this.state.hv);
        // hp is y & ~dL, so is on the next line reduces to y & dL; for y = 0b0110 and dL = 0b0011
        // that is 0b0010.
        this.state.hp = (this.state.y & ~this.state.dL);
        this.state.is = (this.state.y & ~this.state.hp);
        this.state.hS = (this.state.hR | this.state.is);
        this.state.hS = (this.state.hH ^ this.state.hS);
        this.state.hS = (this.state.hS & ~this.state.if_);
        this.state.hS = (this.state.hW ^ this.state.hS);
        this.state.io = (this.state.hS ^ this.state.io);
        this.state.hy = (this.state.is ^ this.state.hy);
        this.state.hx = (this.state.is ^ this.state.hx);
        // hp is y & ~dL, and with the next statement is reduces to hp & hR.
        this.state.is = (this.state.hp & ~this.state.hR);
        this.state.is = (this.state.hp ^ this.state.is);
        this.state.hS = (this.state.fT & ~this.state.is);
        // With the next statement hW reduces to hR & ~hp, because x ^ (x | y) equals y & ~x.
        this.state.hW = (this.state.hR | this.state.hp);
        this.state.hW = (this.state.hp ^ this.state.hW);
        this.state.hW = (this.state.if_ & ~this.state.hW);
        this.state.hW = (this.state.hH ^ this.state.hW);
        this.state.hS = (this.state.hW ^ this.state.hS);
        this.state.hW = (this.state.if_ | this.state.hp);
        this.state.hW = (this.state.hx ^ this.state.hW);
        this.state.hW = (this.state.fT & this.state.hW);
        this.state.hW = (this.state.is ^ this.state.hW);
        // hp ends this run by plain XOR with fT rather than a mask, so every fT bit flips the
        // result.
        this.state.hp = (this.state.hR | this.state.hp);
        this.state.hp = (this.state.gZ ^ this.state.hp);
        this.state.hp = (this.state.if_ | this.state.hp);
        this.state.hp = (this.state.hy ^ this.state.hp);
        this.state.hp = (this.state.hp ^ this.state.fT);
        // gK is still fT & ~fH here; hy and gZ are derived from it before gK is replaced further
        // down.
        this.state.hy = (this.state.y & ~this.state.gK);
        this.state.hy = (this.state.gN ^ this.state.hy);
        this.state.gZ = (this.state.eH | this.state.hy);
        this.state.gZ = (this.state.hv ^ this.state.gZ);
        this.state.hy = (this.state.eH | this.state.hy);
        this.state.hy = (this.state.gK ^ this.state.hy);
        this.state.hv = (this.state.y & ~this.state.fT);
        this.state.hv = (this.state.hC ^ this.state.hv);
        this.state.hv = (this.state.eH | this.state.hv);
        this.state.hv = (this.state.hY ^ this.state.hv);
        this.state.gN = (this.state.y & ~this.state.gN);
        this.state.gN = (this.state.iu ^ this.state.gN);
        this.state.gN = (this.state.eH | this.state.gN);
        this.state.gN = (this.state.ir ^ this.state.gN);
        // With the next statement ir reduces to fT | y, by the rule x ^ (y & ~x) equals x | y.
        this.state.ir = (this.state.y & ~this.state.fT);
        this.state.ir = (this.state.fT ^ this.state.ir);
        this.state.iu = (this.state.ir & ~this.state.eH);
        this.state.iu = (this.state.y ^ this.state.iu);
        this.state.ir = (this.state.eH | this.state.ir);
        // gK is narrowed by y and mixed with fT, and the result is read by ir and hY.
        this.state.gK = (this.state.y & this.state.gK);
        this.state.gK = (this.state.fT ^ this.state.gK);
        this.state.ir = (this.state.gK ^ this.state.ir);
        this.state.hY = (this.state.eH | this.state.gK);
        this.state.hY = (this.state.hl ^ this.state.hY);
        this.state.hC = (this.state.y & ~this.state.fT);
        this.state.hC = (this.state.eH | this.state.hC);
        this.state.hC = (this.state.hI ^ this.state.hC);
        this.state.ig = (this.state.y & this.state.ig);
        this.state.ig = (this.state.fH ^ this.state.ig);
        this.state.ig = (this.state.eH & this.state.ig);
        this.state.ig = (this.state.hl ^ this.state.ig);
        // gV is built from it, gs, hq, fO and gJ, and is merged into gf, which then pairs with dM.
        this.state.gV = (this.state.it ^ this.state.gV);
        this.state.gV = (this.state.gs | this.state.gV);
        this.state.gV = (this.state.hq ^ this.state.gV);
        this.state.gV = (this.state.gV & this.state.fO);
        this.state.gV = (this.state.gJ ^ this.state.gV);
        this.state.gf = (this.state.gV ^ this.state.gf);
        this.state.gV = (this.state.gf & ~this.state.dM);
        this.state.gJ = (this.state.dM & ~this.state.gf);
        // With the next statement hq reduces to gJ & fP, since x ^ (x & ~y) equals x & y.
        this.state.hq = (this.state.gJ & ~this.state.fP);
        this.state.hq = (this.state.gJ ^ this.state.hq);
        this.state.hq = (this.state.hq & ~this.state.fX);
        this.state.gJ = (this.state.gJ & ~this.state.fP);
        this.state.gJ = (this.state.gV ^ this.state.gJ);
        // it and gJ both take gJ & ~fX here, so they start from the same bits.
        this.state.it = (this.state.gJ & ~this.state.fX);
        this.state.gJ = (this.state.gJ & ~this.state.fX);
        this.state.hl = (this.state.gf ^ this.state.dM);
        this.state.hI = (this.state.hl & ~this.state.fP);
        // is is gf & dM, so hx on the next line reduces to dM & ~gf.
        this.state.is = (this.state.gf & this.state.dM);
        this.state.hx = (this.state.dM & ~this.state.is);
        this.state.gF = (this.state.hx ^ this.state.gF);
        this.state.hH = (this.state.fP | this.state.hx);
        this.state.hH = (this.state.gV ^ this.state.hH);
        this.state.hH = (this.state.hH ^ this.state.fX);
        this.state.ht = (this.state.hx ^ this.state.ht);
        this.state.hQ = (this.state.ht & ~this.state.fX);
        this.state.gJ = (this.state.ht ^ this.state.gJ);
        this.state.fE = (this.state.is ^ this.state.fE);
        this.state.iq = (this.state.fE ^ this.state.iq);
        this.state.ha = (this.state.is & ~this.state.fP);
        this.state.ha = (this.state.ha & ~this.state.fX);
        this.state.ha = (this.state.hx ^ this.state.ha);
        this.state.hx = (this.state.fP | this.state.is);
        // gB is dM | gf, so hF after the next two statements reduces to fP & ~gB before fX is
        // XORed in.
        this.state.gB = (this.state.dM | this.state.gf);
        this.state.hw = (this.state.gB & ~this.state.fP);
        this.state.hF = (this.state.fP | this.state.gB);
        this.state.hF = (this.state.gB ^ this.state.hF);
        this.state.hF = (this.state.hF ^ this.state.fX);
        this.state.gu = (this.state.fP | this.state.gB);
        this.state.gu = (this.state.gV ^ this.state.gu);
        // gG still holds dM | fX from far above; it is XORed here with gu.
        this.state.gG = (this.state.gu ^ this.state.gG);
        this.state.gu = (this.state.gB & ~this.state.fP);
        this.state.gu = (this.state.is ^ this.state.gu);
        this.state.gu = (this.state.gu & ~this.state.fX);
        this.state.gV = (this.state.gB & ~this.state.dM);
        this.state.it = (this.state.gV ^ this.state.it);
        this.state.hI = (this.state.gV ^ this.state.hI);
        this.state.hK = (this.state.hI ^ this.state.hK);
        this.state.hI = (this.state.fX & ~this.state.hI);
        this.state.hI = (this.state.ht ^ this.state.hI);
        this.state.ht = (this.state.fP | this.state.gV);
        this.state.ht = (this.state.is ^ this.state.ht);
        this.state.hQ = (this.state.ht ^ this.state.hQ);
        this.state.hw = (this.state.gV ^ this.state.hw);
        this.state.hw = (this.state.fX | this.state.hw);
        this.state.hw = (this.state.fE ^ this.state.hw);
        this.state.gB = (this.state.fP | this.state.gB);
        this.state.gB = (this.state.hl ^ this.state.gB);
        this.state.gu = (this.state.gB ^ this.state.gu);
        // gM and gD still hold their entry values here, as both are rewritten only below; gj is
        // then replaced through gU and merged into dK.
        this.state.gj = (this.state.gM & this.state.gj);
        this.state.gj = (this.state.gD ^ this.state.gj);
        this.state.gU = (this.state.gj | this.state.gU);
        this.state.gU = (this.state.hN ^ this.state.gU);
        this.state.dK = (this.state.gU ^ this.state.dK);
        // From here dK, fI, z, fU, bS and gy are the masks; gU first holds fI & dK.
        this.state.gU = (this.state.fI & this.state.dK);
        this.state.hN = (this.state.fI & ~this.state.gU);
        this.state.hN = (this.state.z | this.state.hN);
        this.state.hN = (this.state.fU & this.state.hN);
        this.state.gH = (this.state.gU ^ this.state.gH);
        this.state.gH = (this.state.fU & ~this.state.gH);
        this.state.hP = (this.state.gH ^ this.state.hP);
        this.state.hP = (this.state.gy | this.state.hP);
        // With the next statement gH reduces to gU & z, since x ^ (x & ~y) equals x & y.
        this.state.gH = (this.state.gU & ~this.state.z);
        this.state.gH = (this.state.gU ^ this.state.gH);
        this.state.gU = (this.state.fU & this.state.gH);
        this.state.gH = (this.state.fU & ~this.state.gH);
        // gj becomes dK ^ fI; gD and gM start as z | gj, and gM then reduces to z & ~gj.
        this.state.gj = (this.state.dK ^ this.state.fI);
        this.state.gD = (this.state.z | this.state.gj);
        this.state.gM = (this.state.z | this.state.gj);
        this.state.gM = (this.state.gj ^ this.state.gM);
        this.state.gM = (this.state.fU & ~this.state.gM);
        // With the next statement gB reduces to gj & z.
        this.state.gB = (this.state.gj & ~this.state.z);
        this.state.gB = (this.state.gj ^ this.state.gB);
        this.state.gU = (this.state.gB ^ this.state.gU);
        this.state.hN = (this.state.gB ^ this.state.hN);
        this.state.gT = (this.state.gj ^ this.state.gT);
        this.state.gM = (this.state.gT ^ this.state.gM);
        this.state.gM = (this.state.bS | this.state.gM);
        this.state.gM = (this.state.hN ^ this.state.gM);
        this.state.gM = (this.state.gy | this.state.gM);
        // hN must read gT before gT drops its fU bits on the next line.
        this.state.hN = (this.state.fU & this.state.gT);
        this.state.gT = (this.state.gT & ~this.state.fU);
        this.state.gj = (this.state.z | this.state.gj);
        this.state.gj = (this.state.dK ^ this.state.gj);
        this.state.gB = (this.state.dK & ~this.state.fI);
        this.state.gB = (this.state.gB ^ this.state.z);
        this.state.gT = (this.state.gB ^ this.state.gT);
        this.state.hl = (this.state.z | this.state.dK);
        this.state.hl = (this.state.fU & ~this.state.hl);
        this.state.hl = (this.state.gj ^ this.state.hl);
        this.state.hl = (this.state.hl & ~this.state.bS);
        // With the later clear of fI, gj ends as dK & ~fI.
        this.state.gj = (this.state.dK | this.state.fI);
        this.state.fE = (this.state.fU & this.state.gj);
        this.state.fE = (this.state.gB ^ this.state.fE);
        this.state.hl = (this.state.fE ^ this.state.hl);
        this.state.gj &= ~this.state.fI;
        this.state.hN = (this.state.gj ^ this.state.hN);
        this.state.hN = (this.state.bS | this.state.hN);
        this.state.hN = (this.state.gU ^ this.state.hN);
        this.state.hN = (this.state.gy & this.state.hN);
        // gz is widened by dK, mixed with hf and merged into gv; gz is then replaced with fZ | gv.
        this.state.gz = (this.state.dK | this.state.gz);
        this.state.gz = (this.state.hf ^ this.state.gz);
        this.state.gv = (this.state.gz ^ this.state.gv);
        this.state.gz = (this.state.fZ | this.state.gv);
        this.state.hK = (this.state.gv & ~this.state.hK);
        this.state.hK = (this.state.gJ ^ this.state.hK);
        this.state.gF = (this.state.gv & this.state.gF);
        this.state.gF = (this.state.hq ^ this.state.gF);
        this.state.gF = (this.state.gF | this.state.gn);
        // hq is gv & ~w, so gJ on the next line reduces to w | gv, the same bits it takes as w |
        // gv a few statements below.
        this.state.hq = (this.state.gv & ~this.state.w);
        this.state.gJ = (this.state.w | this.state.hq);
        this.state.hc = (this.state.gv & ~this.state.hc);
        this.state.hc = (this.state.hQ ^ this.state.hc);
        this.state.hx = (this.state.gv & ~this.state.hx);
        this.state.hx = (this.state.it ^ this.state.hx);
        this.state.hx = (this.state.gn | this.state.hx);
        this.state.it = (this.state.w | this.state.gv);
        this.state.ha = (this.state.gv & this.state.ha);
        this.state.ha = (this.state.hH ^ this.state.ha);
        this.state.gF = (this.state.ha ^ this.state.gF);
        // de changes here; every earlier read of de in this call used its entry value.
        this.state.de = (this.state.gF ^ this.state.de);
        this.state.gu = (this.state.gv & ~this.state.gu);
        this.state.gu = (this.state.hI ^ this.state.gu);
        this.state.hx = (this.state.gu ^ this.state.hx);
        this.state.hx = (this.state.hx ^ this.state.fI);
        // These list gv and w: gu is gv & w, hI is w & ~gv, and ha reduces to w & gv.
        this.state.gu = (this.state.gv & this.state.w);
        this.state.hI = (this.state.w & ~this.state.gv);
        this.state.gF = (this.state.fZ & ~this.state.hI);
        this.state.ha = (this.state.w & ~this.state.hI);
        // gG is widened by gn, mixed with hc and merged into x; iq passes into f, and iq is then
        // replaced with gv ^ w.
        this.state.gG = (this.state.gv & this.state.gG);
        this.state.gG = (this.state.hF ^ this.state.gG);
        this.state.gG = (this.state.gn | this.state.gG);
        this.state.gG = (this.state.hc ^ this.state.gG);
        this.state.x = (this.state.gG ^ this.state.x);
        this.state.iq = (this.state.gv & this.state.iq);
        this.state.iq = (this.state.hw ^ this.state.iq);
        this.state.iq = (this.state.iq & ~this.state.gn);
        this.state.iq = (this.state.hK ^ this.state.iq);
        this.state.f = (this.state.iq ^ this.state.f);
        this.state.iq = (this.state.gv ^ this.state.w);
        // hJ passes into fC, then is rebuilt as fI ^ (dK & ~z) and merged into gH.
        this.state.hJ = (this.state.dK | this.state.hJ);
        this.state.hJ = (this.state.gO ^ this.state.hJ);
        this.state.fC = (this.state.hJ ^ this.state.fC);
        this.state.hJ = (this.state.dK & ~this.state.z);
        this.state.hJ = (this.state.fI ^ this.state.hJ);
        this.state.gH = (this.state.hJ ^ this.state.gH);
        // With the next statement hJ reduces to z & ~dK.
        this.state.hJ = (this.state.z | this.state.dK);
        this.state.hJ = (this.state.dK ^ this.state.hJ);
        this.state.gO = (this.state.fU & ~this.state.hJ);
        this.state.gO = (this.state.gD ^ this.state.gO);
        this.state.gO = (this.state.bS | this.state.gO);
        // hT is widened by dK, mixed with ii and merged into dO, which then masks ih, in, gK, hC,
        // ir and iu.
        this.state.hT = (this.state.dK | this.state.hT);
        this.state.hT = (this.state.ii ^ this.state.hT);
        this.state.dO = (this.state.hT ^ this.state.dO);
        this.state.ih = (this.state.dO & this.state.ih);
        this.state.ih = (this.state.hy ^ this.state.ih);
        this.state.ih = (this.state.gx & this.state.ih);
        this.state.in = (this.state.dO & this.state.in);
        this.state.in = (this.state.gN ^ this.state.in);
        this.state.in = (this.state.in | this.state.gx);
        this.state.gK = (this.state.dO & this.state.gK);
        this.state.gK = (this.state.hV ^ this.state.gK);
        this.state.gK = (this.state.gx | this.state.gK);
        this.state.hC = (this.state.dO & this.state.hC);
        this.state.hC = (this.state.gZ ^ this.state.hC);
        this.state.hC = (this.state.hC & ~this.state.gx);
        this.state.ir = (this.state.dO & this.state.ir);
        this.state.ir = (this.state.hv ^ this.state.ir);
        this.state.gK = (this.state.ir ^ this.state.gK);
        // gc takes gK by XOR; fO then takes in, and the f-and-fO combinations that follow use this
        // new fO.
        this.state.gc = (this.state.gK ^ this.state.gc);
        this.state.iu = (this.state.dO & ~this.state.iu);
        this.state.iu = (this.state.hY ^ this.state.iu);
        this.state.in = (this.state.iu ^ this.state.in);
        this.state.fO = (this.state.in ^ this.state.fO);
        // With the next statement in reduces to f & fO; hY, gK and ir list the other f and fO
        // combinations.
        this.state.in = (this.state.f & ~this.state.fO);
        this.state.in = (this.state.f ^ this.state.in);
        this.state.hY = (this.state.fO | this.state.f);
        this.state.gK = (this.state.f ^ this.state.fO);
        this.state.ir = (this.state.f & ~this.state.fO);
        this.state.ih = (this.state.iu ^ this.state.ih);
        this.state.fS = (this.state.ih ^ this.state.fS);
        // hs and hC feed gS, which is then paired with f.
        this.state.hs = (this.state.dO & this.state.hs);
        this.state.hs = (this.state.ig ^ this.state.hs);
        this.state.hC = (this.state.hs ^ this.state.hC);
        this.state.gS = (this.state.hC ^ this.state.gS);
        this.state.hC = (this.state.f | this.state.gS);
        this.state.hs = (this.state.f & ~this.state.gS);
        // am keeps its bits where dK is clear, mixes in ib and passes into gt; gt then pairs with
        // fV and gd.
        this.state.am = (this.state.am & ~this.state.dK);
        this.state.am = (this.state.ib ^ this.state.am);
        this.state.gt = (this.state.am ^ this.state.gt);
        this.state.am = (this.state.gd & this.state.gt);
        this.state.ib = (this.state.fV ^ this.state.gt);
        this.state.ig = (this.state.gd & this.state.ib);
        this.state.ih = (this.state.fV & ~this.state.gt);
        this.state.iu = (this.state.gt | this.state.ih);
        this.state.hv = (this.state.fV | this.state.gt);
        // gZ is gt & ~fV, so hV on the next line reduces to gt & fV.
        this.state.gZ = (this.state.gt & ~this.state.fV);
        this.state.hV = (this.state.gt & ~this.state.gZ);
        this.state.gN = (this.state.gl & ~this.state.gZ);
        // hy is dK & ~z; hT, hP and gb build on it.
        this.state.hy = (this.state.dK & ~this.state.z);
        this.state.hT = (this.state.hy & ~this.state.fU);
        this.state.hT = (this.state.bS | this.state.hT);
        this.state.hT = (this.state.gT ^ this.state.hT);
        this.state.hP = (this.state.hT ^ this.state.hP);
        this.state.gb = (this.state.hP ^ this.state.gb);
        // hW here is the value from the hp-based run above; it passes into fG, and fG then pairs
        // with x.
        this.state.hW = (this.state.gb & ~this.state.hW);
        this.state.hW = (this.state.hS ^ this.state.hW);
        this.state.fG = (this.state.hW ^ this.state.fG);
        this.state.hW = (this.state.fG & ~this.state.x);
        this.state.hS = (this.state.fS | this.state.fG);
        this.state.hP = (this.state.fG & this.state.x);
        // gX takes dK by plain XOR after the gb mask.
        this.state.gX = (this.state.gb & ~this.state.gX);
        this.state.gX = (this.state.io ^ this.state.gX);
        this.state.gX ^= this.state.dK;
        this.state.io = (this.state.gX & this.state.hx);
        // fY changes for the second time in this call; statements below read this newer value.
        this.state.hd = (this.state.gb & ~this.state.hd);
        this.state.hd = (this.state.hp ^ this.state.hd);
        this.state.fY = (this.state.hd ^ this.state.fY);
        this.state.hd = (this.state.fY & ~this.state.f);
        this.state.hp = (this.state.f | this.state.fY);
        this.state.hb = (this.state.gb & this.state.hb);
        this.state.hb = (this.state.ip ^ this.state.hb);
        this.state.fK = (this.state.hb ^ this.state.fK);
        this.state.hb = (this.state.fK & ~this.state.fO);
        this.state.ip = (this.state.fO | this.state.fK);
        // hy is narrowed by fU, mixed with hJ, widened by bS, mixed with gH and then merged
        // through hN into fN.
        this.state.hy = (this.state.fU & this.state.hy);
        this.state.hy = (this.state.hJ ^ this.state.hy);
        this.state.hy = (this.state.bS | this.state.hy);
        this.state.hy = (this.state.gH ^ this.state.hy);
        this.state.hN = (this.state.hy ^ this.state.hN);
        this.state.fN = (this.state.hN ^ this.state.fN);
        // From here fN drives most results; hv is still fV | gt here.
        this.state.hN = (this.state.fN & ~this.state.hv);
        this.state.hN = (this.state.gd & this.state.hN);
        this.state.gH = (this.state.fN & ~this.state.gt);
        this.state.gH = (this.state.gd | this.state.gH);
        this.state.hv = (this.state.hv ^ this.state.fN);
        this.state.hN = (this.state.hv ^ this.state.hN);
        this.state.hJ = (this.state.fN & this.state.fV);
        this.state.hJ = (this.state.gt ^ this.state.hJ);
        this.state.hJ = (this.state.gd & this.state.hJ);
        this.state.hT = (this.state.fN & ~this.state.gZ);
        this.state.hT = (this.state.ih ^ this.state.hT);
        this.state.gT = (this.state.gd & this.state.hT);
        this.state.gT = (this.state.hV ^ this.state.gT);
        this.state.ii = (this.state.fN & this.state.iu);
        this.state.ii = (this.state.fV ^ this.state.ii);
        this.state.am = (this.state.ii ^ this.state.am);
        this.state.am = (this.state.gl & this.state.am);
        // ii and gD both take dL | (hR | fN), so ii after the XOR with fN reduces to (dL | hR) &
        // ~fN.
        this.state.ii = (this.state.hR | this.state.fN);
        this.state.gD = (this.state.dL | this.state.ii);
        this.state.ii = (this.state.dL | this.state.ii);
        this.state.ii = (this.state.fN ^ this.state.ii);
        this.state.hK = (this.state.fN & ~this.state.fV);
        this.state.hK = (this.state.ib ^ this.state.hK);
        this.state.hw = (this.state.gd & this.state.hK);
        this.state.hK = (this.state.hK & ~this.state.gd);
        this.state.gG = (this.state.fN & ~this.state.hV);
        this.state.gG = (this.state.gt ^ this.state.gG);
        this.state.hc = (this.state.fN & this.state.hR);
        this.state.hF = (this.state.hc & ~this.state.fV);
        this.state.hF = (this.state.hA ^ this.state.hF);
        this.state.hF = (this.state.hF & ~this.state.hn);
        this.state.hH = (this.state.hc & ~this.state.dL);
        this.state.hQ = (this.state.hc ^ this.state.dL);
        this.state.hQ = (this.state.hQ | this.state.fV);
        this.state.hQ = (this.state.hc ^ this.state.hQ);
        this.state.hQ = (this.state.hn | this.state.hQ);
        // With the next statement hf reduces to gZ | fN, since x ^ (y & ~x) equals x | y.
        this.state.hf = (this.state.fN & ~this.state.gZ);
        this.state.hf = (this.state.gZ ^ this.state.hf);
        this.state.hf = (this.state.hf & ~this.state.gd);
        this.state.hf = (this.state.hT ^ this.state.hf);
        this.state.gN = (this.state.hf ^ this.state.gN);
        this.state.hf = (this.state.hR ^ this.state.fN);
        this.state.gD = (this.state.hf ^ this.state.gD);
        this.state.hT = (this.state.fV & this.state.gD);
        this.state.hT = (this.state.hn | this.state.hT);
        this.state.gD = (this.state.fV & ~this.state.gD);
        this.state.gU = (this.state.dL | this.state.hf);
        this.state.gj = (this.state.gU | this.state.fV);
        this.state.gj = (this.state.ii ^ this.state.gj);
        this.state.hQ = (this.state.gj ^ this.state.hQ);
        this.state.hQ = (this.state.fC & this.state.hQ);
        this.state.gU = (this.state.gU & ~this.state.fV);
        // gj is fN & ~hR, so gj two statements below reduces to fN & hR.
        this.state.gj = (this.state.fN & ~this.state.hR);
        this.state.he = (this.state.gj ^ this.state.he);
        this.state.he = (this.state.he & ~this.state.hn);
        this.state.ii = (this.state.gj ^ this.state.dL);
        this.state.gj = (this.state.fN & ~this.state.gj);
        this.state.gj = (this.state.dL | this.state.gj);
        this.state.gj = (this.state.hc ^ this.state.gj);
        this.state.gj = (this.state.fV & ~this.state.gj);
        this.state.gj = (this.state.hf ^ this.state.gj);
        // With the next statement fE reduces to gZ & ~fN.
        this.state.fE = (this.state.fN & this.state.gZ);
        this.state.fE = (this.state.gZ ^ this.state.fE);
        this.state.fE = (this.state.gd & ~this.state.fE);
        this.state.fE = (this.state.hv ^ this.state.fE);
        this.state.am = (this.state.fE ^ this.state.am);
        this.state.fE = (this.state.fN & ~this.state.fV);
        this.state.fE = (this.state.gt ^ this.state.fE);
        this.state.hK = (this.state.fE ^ this.state.hK);
        this.state.hK = (this.state.gl & ~this.state.hK);
        this.state.hv = (this.state.gd & ~this.state.fE);
        this.state.hv = (this.state.gG ^ this.state.hv);
        this.state.hv = (this.state.gl & this.state.hv);
        // With the next statement gG reduces to ib | fN.
        this.state.gG = (this.state.fN & ~this.state.ib);
        this.state.gG = (this.state.ib ^ this.state.gG);
        this.state.ig = (this.state.gG ^ this.state.ig);
        this.state.ig = (this.state.gl & ~this.state.ig);
        this.state.ig = (this.state.gT ^ this.state.ig);
        this.state.ig = (this.state.df | this.state.ig);
        this.state.gG = (this.state.gd & ~this.state.gG);
        this.state.gT = (this.state.fN & ~this.state.ih);
        this.state.gT = (this.state.ib ^ this.state.gT);
        this.state.gT = (this.state.gd | this.state.gT);
        this.state.gT = (this.state.fE ^ this.state.gT);
        this.state.hv = (this.state.gT ^ this.state.hv);
        this.state.ig = (this.state.hv ^ this.state.ig);
        // fB changes here for the second time; hS is then narrowed by the new fB.
        this.state.fB = (this.state.ig ^ this.state.fB);
        this.state.hS = (this.state.fB & this.state.hS);
        this.state.ig = (this.state.fN & ~this.state.fV);
        this.state.ig = (this.state.hV ^ this.state.ig);
        this.state.hV = (this.state.gd & ~this.state.ig);
        this.state.hV = (this.state.ig ^ this.state.hV);
        this.state.ig = (this.state.fN & this.state.gt);
        this.state.ig = (this.state.ib ^ this.state.ig);
        this.state.ib = (this.state.gd & this.state.ig);
        this.state.ib = (this.state.fV ^ this.state.ib);
        this.state.ib = (this.state.gl & this.state.ib);
        this.state.ib = (this.state.hJ ^ this.state.ib);
        this.state.ib = (this.state.df | this.state.ib);
        this.state.gH = (this.state.ig ^ this.state.gH);
        this.state.hK = (this.state.gH ^ this.state.hK);
        this.state.ib = (this.state.hK ^ this.state.ib);
        // fM takes ib by XOR, and the statements below pair fM with fY, f and gS.
        this.state.fM = (this.state.ib ^ this.state.fM);
        // ib is fY & ~fM, so hK on the next line reduces to fY & fM.
        this.state.ib = (this.state.fY & ~this.state.fM);
        this.state.hK = (this.state.fY & ~this.state.ib);
        this.state.hp = (this.state.ib ^ this.state.hp);
        this.state.hp = (this.state.hp & ~this.state.gS);
        this.state.hp = (this.state.fM ^ this.state.hp);
        this.state.gH = (this.state.f | this.state.ib);
        this.state.gH = (this.state.fY ^ this.state.gH);
        this.state.gH = (this.state.gS | this.state.gH);
        this.state.ig = (this.state.f | this.state.ib);
        this.state.hJ = (this.state.ib & ~this.state.f);
        // hv is fM & ~fY, so hK on the fourth statement from here reduces to fY | fM.
        this.state.hv = (this.state.fM & ~this.state.fY);
        this.state.gT = (this.state.f | this.state.hv);
        this.state.fE = (this.state.f | this.state.hv);
        this.state.fE = (this.state.hK ^ this.state.fE);
        this.state.hK = (this.state.fY | this.state.hv);
        this.state.gT = (this.state.hK ^ this.state.gT);
        this.state.gT = (this.state.gS | this.state.gT);
        this.state.hK = (this.state.hK & ~this.state.f);
        this.state.hK = (this.state.fM ^ this.state.hK);
        this.state.gT = (this.state.hK ^ this.state.gT);
        this.state.hv = (this.state.hv & ~this.state.f);
        this.state.hv = (this.state.ib ^ this.state.hv);
        this.state.hs = (this.state.hv ^ this.state.hs);
        this.state.hv = (this.state.fY | this.state.fM);
        this.state.hd = (this.state.hv ^ this.state.hd);
        this.state.hv = (this.state.gS & ~this.state.hd);
        this.state.hv = (this.state.fM ^ this.state.hv);
        this.state.gH = (this.state.hd ^ this.state.gH);
        // hd is fM ^ f, and fE later takes fM ^ fY; both then mix into ib, hd, ig and hC.
        this.state.hd = (this.state.fM ^ this.state.f);
        this.state.ib = (this.state.hd | this.state.gS);
        this.state.ib = (this.state.hJ ^ this.state.ib);
        this.state.hd = (this.state.hd | this.state.gS);
        this.state.hd = (this.state.fE ^ this.state.hd);
        this.state.fE = (this.state.fM ^ this.state.fY);
        this.state.ig = (this.state.fE ^ this.state.ig);
        this.state.hC = (this.state.ig ^ this.state.hC);
        // iu still holds gt | ih from above, so ig is fN & (gt | ih).
        this.state.ig = (this.state.fN & this.state.iu);
        this.state.gG = (this.state.ig ^ this.state.gG);
        this.state.gG = (this.state.gl & this.state.gG);
        this.state.gG = (this.state.hN ^ this.state.gG);
        this.state.gG &= ~this.state.df;
        this.state.gG = (this.state.gN ^ this.state.gG);
        // gs changes here; gG and gN both take gs & ~gc, and hN, ig and hK all take gs & gc.
        this.state.gs = (this.state.gG ^ this.state.gs);
        this.state.gG = (this.state.gs & ~this.state.gc);
        this.state.gN = (this.state.gs & ~this.state.gc);
        this.state.hN = (this.state.gs & this.state.gc);
        this.state.ig = (this.state.gs & this.state.gc);
        this.state.fE = (this.state.gs & this.state.de);
        this.state.hJ = (this.state.gc ^ this.state.gs);
        this.state.hJ = (this.state.de & this.state.hJ);
        this.state.hK = (this.state.gs & this.state.gc);
        // gi takes hw by XOR and keeps it after the call.
        this.state.iu = (this.state.fN & this.state.iu);
        this.state.iu = (this.state.ih ^ this.state.iu);
        this.state.hw = (this.state.iu ^ this.state.hw);
        this.state.hw = (this.state.gl & ~this.state.hw);
        this.state.hw = (this.state.hV ^ this.state.hw);
        this.state.hw = (this.state.hw & ~this.state.df);
        this.state.hw = (this.state.am ^ this.state.hw);
        this.state.gi = (this.state.hw ^ this.state.gi);
        // hw is hR & ~fN, so am on the next line reduces to hR | fN.
        this.state.hw = (this.state.hR & ~this.state.fN);
        this.state.am = (this.state.hw | this.state.fN);
        this.state.hV = (this.state.am & ~this.state.dL);
        this.state.hV = (this.state.hR ^ this.state.hV);
        this.state.gU = (this.state.hV ^ this.state.gU);
        this.state.hT = (this.state.gU ^ this.state.hT);
        this.state.hQ = (this.state.hT ^ this.state.hQ);
        // hQ takes z by plain XOR, and hx and hQ then form hT, gU, iu and ih.
        this.state.hQ ^= this.state.z;
        this.state.hT = (this.state.hx | this.state.hQ);
        this.state.gU = (this.state.hQ & ~this.state.hx);
        this.state.iu = (this.state.hx | this.state.hQ);
        this.state.ih = (this.state.hQ & ~this.state.hx);
        this.state.gD = (this.state.hV ^ this.state.gD);
        this.state.am = (this.state.am & ~this.state.dL);
        this.state.am = (this.state.am & ~this.state.fV);
        this.state.am = (this.state.hH ^ this.state.am);
        this.state.am = (this.state.fC & ~this.state.am);
        this.state.hX = (this.state.hw ^ this.state.hX);
        this.state.hX = (this.state.hX | this.state.fV);
        this.state.hX = (this.state.dL ^ this.state.hX);
        this.state.hX = (this.state.hn | this.state.hX);
        this.state.hH = (this.state.dL | this.state.hw);
        this.state.hH = (this.state.hR ^ this.state.hH);
        this.state.gZ = (this.state.fV & this.state.hH);
        this.state.gZ = (this.state.ii ^ this.state.gZ);
        this.state.gZ = (this.state.gZ & ~this.state.hn);
        this.state.gZ = (this.state.gj ^ this.state.gZ);
        this.state.hH = (this.state.hH & ~this.state.fV);
        this.state.hH = (this.state.hf ^ this.state.hH);
        this.state.hX = (this.state.hH ^ this.state.hX);
        // With the next statement hH reduces to hw & dL.
        this.state.hH = (this.state.hw & ~this.state.dL);
        this.state.hH = (this.state.hw ^ this.state.hH);
        this.state.hH = (this.state.fV & this.state.hH);
        this.state.hH = (this.state.hA ^ this.state.hH);
        this.state.hF = (this.state.hH ^ this.state.hF);
        this.state.hF = (this.state.fC & ~this.state.hF);
        this.state.hF = (this.state.gZ ^ this.state.hF);
        // ga takes hF by XOR; hF and hH both get ga & ~fS, and hA and gj both get ga & fS.
        this.state.ga = (this.state.hF ^ this.state.ga);
        this.state.hF = (this.state.ga & ~this.state.fS);
        this.state.gZ = (this.state.fS ^ this.state.ga);
        this.state.hH = (this.state.ga & ~this.state.fS);
        this.state.hA = (this.state.ga & this.state.fS);
        this.state.gj = (this.state.ga & this.state.fS);
        // gB's final value here is read by nothing else in this call and stays in state for
        // whatever reads it next.
        this.state.gB = (this.state.dL | this.state.hw);
        this.state.gB = (this.state.hf ^ this.state.gB);
    }
}
