/*
 * Holds the mutable words that BlockTransform rounds share: plain package-private ints with no
 * constructor or methods, so every field starts at 0 and all reads and writes come from code
 * elsewhere in the package.
 */
package com.google.ads;

/**
 * The words that the rounds read and rewrite in place. Only bitwise operators touch them, so each
 * bit position is a lane of its own.
 */
final class CipherState {
  int am, bS, de, df, dK, dL, dM, dO, dQ, eH, f, fB, fC, fD, fE, fF, fG, fH, fI, fJ, fK, fL, fM, fN;
  int fO, fP, fQ, fR, fS, fT, fU, fV, fW, fX, fY, fZ, gA, ga, gB, gb, gC, gc, gD, gd, gE, ge, gF;
  int gf, gG, gg, gH, gh, gI, gi, gJ, gj, gK, gk, gL, gl, gM, gm, gN, gn, gO, go, gP, gp, gQ, gq;
  int gR, gr, gS, gs, gT, gt, gU, gu, gV, gv, gW, gw, gX, gx, gY, gy, gZ, gz, hA, ha, hB, hb, hC;
  int hc, hD, hd, hE, he, hF, hf, hG, hg, hH, hh, hI, hi, hJ, hj, hK, hk, hL, hl, hM, hm, hN, hn;
  int hO, ho, hP, hp, hQ, hq, hR, hr, hS, hs, hT, ht, hU, hu, hV, hv, hW, hw, hX, hx, hY, hy, hZ;
  /**
   * The field if_ has an underscore because if is a Java keyword.
   */
  int hz, iA, ia, iB, ib, iC, ic, iD, id, iE, ie, iF, if_, iG, ig, iH, ih, iI, ii, iJ, ij, iK, ik;
  int iL, il, iM, im, iN, in, iO, io, iP, ip, iQ, iq, iR, ir, iS, is, iT, it, iU, iu, iV, iv, iW;
  int iw, iX, ix, iY, iy, iz, w, x, y, z;
  /**
   * The slice fields slice0 to slice181 are 182 separate named ints, not an array, so each is
   * reached by its name and none can be picked by an index at run time.
   */
  int slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice7, slice8, slice9, slice10;
  int slice11, slice12, slice13, slice14, slice15, slice16, slice17, slice18, slice19, slice20;
  int slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29, slice30;
  int slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice40;
  int slice41, slice42, slice43, slice44, slice45, slice46, slice47, slice48, slice49, slice50;
  int slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59, slice60;
  int slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70;
  int slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80;
  int slice81, slice82, slice83, slice84, slice85, slice86, slice87, slice88, slice89, slice90;
  int slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100;
  int slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice109;
  int slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118;
  int slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127;
  int slice128, slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136;
  int slice137, slice138, slice139, slice140, slice141, slice142, slice143, slice144, slice145;
  int slice146, slice147, slice148, slice149, slice150, slice151, slice152, slice153, slice154;
  int slice155, slice156, slice157, slice158, slice159, slice160, slice161, slice162, slice163;
  int slice164, slice165, slice166, slice167, slice168, slice169, slice170, slice171, slice172;
  int slice173, slice174, slice175, slice176, slice177, slice178, slice179, slice180, slice181;
}
