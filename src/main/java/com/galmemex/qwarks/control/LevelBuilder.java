/*
 * Generates puzzle levels by letting an MCTS search play a PuzzleGame and saving positions the
 * search can solve. startGame runs dropPair repeatedly on a PauseableThread until stopGame. Each
 * call either replays a found solution and stores the result as a LevelPack, or plays the search's
 * best move and starts a new game when the current one ends. saveLevelPack writes the collected
 * packs to files afterwards.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.PauseableThread;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.model.MCTS;
import com.galmemex.qwarks.model.PuzzleGame;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;
import java.util.Random;

public class LevelBuilder {
  private MCTS mcts;
  private PuzzleGame game;
  private LinkedList<LevelPack> packList;
  private int counter;
  private int colorNumber;
  private PauseableThread thread;
  private int levelSize;
  private Random random;

  public LevelBuilder(final int _colorNumber, final int _levelSize) {
    // The tree depth is written into the shared Globals.PUZZLE_AI, so it changes that object for
    // every user of it.
    Globals.PUZZLE_AI.setTreeDepth(_levelSize);
    game = new PuzzleGame(_colorNumber, _levelSize);
    mcts = new MCTS(game,Globals.PUZZLE_AI);
    colorNumber = _colorNumber;
    counter = 0;
    packList = new LinkedList<LevelPack>();
    levelSize = _levelSize;
    random = new Random();
    game.initPair();
    mcts.initTree();
  }

  public void startGame() {
    // PauseableThread calls run repeatedly, so dropPair performs one step per call.
    thread = new PauseableThread(new Runnable() {
      @Override
      public void run() {
        dropPair();
      }
    });
    thread.start();
  }

  public void stopGame() {
    thread.stopThread();
  }

  public void dropPair() {
    LinkedList<Integer> solution = null;
    // Grows the search tree one node at a time up to the configured node count, stopping as soon
    // as a node yields a solution.
    for(int i = 0; i < Globals.PUZZLE_AI.getNumNodes(); i++) {
      solution = mcts.addTreeNodeLevelBuilder();
      if(solution != null)
        break;
    }
    // A solution becomes a level only if its length plus the cached moves reaches levelSize. For
    // example, with levelSize 4, a cache of 1 and a 3-move solution, 3 + 1 >= 4 passes.
    if(solution != null && solution.size() + game.getCacheSize() >= levelSize) {
      for(int i : solution)
        updateGame(i);
      packList.add(game.setupLevelPack());
      Gdx.app.log("LevelBuilder","found level = " + packList.size() + ", pairs played = " + counter);
      counter = 0;
    } else {
      // Otherwise the best move, found with a fresh random seed, is played. The tree is then
      // rebuilt from the new position, or the game and search are both replaced after a game over.
      int index = mcts.getBestState(random.nextLong());
      updateGame(index);
      counter++;
      if(game.isGameOverLevelBuilder()) {
        Gdx.app.log("LevelBuilder","game over, pairs played = " + counter);
        counter = 0;
        game = new PuzzleGame(colorNumber,levelSize);
        mcts = new MCTS(game, Globals.PUZZLE_AI);
        game.initPair();
        mcts.initTree();
      } else
        mcts.initTree();
    }
  }

  public void saveLevelPack() {
    LevelFactory levelFactory = new LevelFactory();
    levelFactory.setDir("data/builder");
    // Files are named pack_142, pack_143 and so on. The number only advances after a successful
    // write, so a failed pack's number goes to the next pack.
    int packNumber = 142;
    for(LevelPack levelPack : packList) {
      Gdx.app.log("LevelBuilder","Save Pack " + packNumber);
      levelFactory.setName("pack_" + packNumber);
      try{
        levelFactory.writeObject(levelPack);
        packNumber++;
      }catch(Exception e) {
        Debugger.log("can nor write level " + e.getMessage());
      }
    }
  }

  private void updateGame(final int i) {
    // Order matters: record the move, place the pair, drop it, resolve pops, then deal the next
    // pair.
    game.updateCache(i);
    game.setPairState(i);
    game.dropPair();
    game.popPuyos();
    game.initPair();
  }
}
